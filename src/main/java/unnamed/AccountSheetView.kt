package unnamed

import android.content.Context
import online.lanvetro.ter.R

/**
 * The account screen's sheet (AccountState.sheet) and its promo code field as plain views; no file
 * of the tree draws them. The sheet, while one is open: its title (rename holds the name in a field
 * whose edits go to ShareLinkImporter kind 17; a device's disable names the device), its error
 * (sheetError) and busy state (sheetBusy), then confirm (SubscriptionViewModel.handlePendingAction)
 * and cancel (dismissPending). The promo code field starts with the stored code
 * (AccountState.trialCode) and its apply runs applyPromoCode.
 */
object AccountSheetView {

    @JvmStatic
    fun Content(vm: SubscriptionViewModel, state: AccountState, composer: UiComposer) {
        val sheet = state.sheet
        composer.startReplaceGroup(if (sheet === IdleAction.INSTANCE) -1219560300 else -1219560301)
        if (sheet !== IdleAction.INSTANCE) {
            val context = composer.consume(Locals.CONTEXT) as Context
            val title = when (sheet) {
                is TextAction -> R.string.ter_acct_rename
                is RemoveAction -> R.string.ter_acct_disable
                is RetryAction -> R.string.ter_acct_add_device
                is SimpleAction -> R.string.ter_acct_rotate_row
                else -> R.string.ter_acct_logout_row
            }
            PlainViews.text(context.getString(title) + if (sheet is RemoveAction) ": " + sheet.name else "", composer)
            if (sheet is TextAction) {
                val onText = ShareLinkImporter(1, vm, SubscriptionViewModel::class.java, "setSheetText", "setSheetText(Ljava/lang/String;)V", 0, 17.toByte())
                PlainViews.textField(sheet.text, Action1 { onText.invoke(it) }, composer)
            }
            state.sheetError?.let { PlainViews.text(it, composer) }
            if (state.sheetBusy) {
                PlainViews.progress(null, 0L, 2.0f, 0L, 0, 0.0f, composer, 0, 0)
            }
            PlainViews.clickableText(context.getString(android.R.string.ok), Action0 { vm.handlePendingAction(); Unit }, composer)
            PlainViews.clickableText(context.getString(R.string.ter_cancel), Action0 { vm.dismissPending(); Unit }, composer)
        }
        composer.endGroup(false)
    }

    @JvmStatic
    fun promoCode(vm: SubscriptionViewModel, state: AccountState, composer: UiComposer) {
        val context = composer.consume(Locals.CONTEXT) as Context
        @Suppress("UNCHECKED_CAST")
        val code = ComposeUtils.rememberState(composer, state.trialCode ?: "") as MutableState<String>
        PlainViews.text(context.getString(R.string.ter_acct_promo), composer)
        PlainViews.textField(code.value, Action1 { code.value = it as String; Unit }, composer)
        PlainViews.clickableText(context.getString(R.string.ter_acct_promo_apply), Action0 { vm.applyPromoCode(code.value.trim()); Unit }, composer)
    }
}

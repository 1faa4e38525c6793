package unnamed

import android.content.Context
import kotlinx.coroutines.flow.update
import online.lanvetro.ter.R
import online.lanvetro.ter.ui.TerHomeActivity

/**
 * The simple mode's sign-in stage (TerHomeScreen shows it on Home while HomeState.screen is not
 * Home; it is in no file of the tree), written plainly: on the link stage (LinkPaste, opened by the
 * Home card's "Check link") a back to Home; the trial refusal and the sign-in message; the import or
 * the start in progress; a field for a subscription link or code with its submit
 * (VpnViewModel.startConnect(text)); on the sign-in choice, while no trial was refused, the trial
 * (startConnect(null)). Each edit of the field also goes to HomeState.scanned (TerHomeCallback's
 * default kind), which fills the field when the stage opens again.
 */
object SignInStage {

    @JvmStatic
    fun Content(home: VpnViewModel, state: HomeState, composer: UiComposer) {
        composer.startReplaceGroup(-1219560290)
        val context = composer.consume(Locals.CONTEXT) as Context
        if (state.screen == LoginStage.LinkPaste) {
            PlainViews.topBar(context.getString(R.string.ter_check_link), Action0 { open(home, LoginStage.Home) }, composer)
        }
        state.trialRefusal?.let { PlainViews.text(it, composer) }
        state.loginMessage?.let { PlainViews.text(it, composer) }
        if (state.importing) {
            PlainViews.text(state.importText ?: context.getString(R.string.ter_importing), composer)
        } else if (state.loginStarting || state.trialBusy || state.screen == LoginStage.Loading) {
            PlainViews.text(context.getString(R.string.ter_connect_caption_busy), composer)
        }
        @Suppress("UNCHECKED_CAST")
        val field = ComposeUtils.rememberState(composer, state.scanned ?: "") as MutableState<String>
        val onText = TerHomeCallback(context as TerHomeActivity, 3)
        PlainViews.textField(field.value, Action1 { value -> field.value = value as String; onText.invoke(value) }, composer)
        PlainViews.clickableText(context.getString(R.string.ter_chip_connect), Action0 { home.startConnect(field.value); Unit }, composer)
        if (state.screen == LoginStage.LoginChoice && state.trialRefusal == null) {
            PlainViews.clickableText(context.getString(R.string.ter_acct_trial_title), Action0 { home.startConnect(null); Unit }, composer)
        }
        composer.endGroup(false)
    }

    /** Moves the sign-in to the given stage (the link stage from "Check link", Home from its back). */
    @JvmStatic
    fun open(home: VpnViewModel, stage: LoginStage): Any {
        home.uiState.update { it.copy(screen = stage) }
        return Unit
    }
}

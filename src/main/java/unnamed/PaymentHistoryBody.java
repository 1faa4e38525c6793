package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.collections.CollectionsKt;

import online.lanvetro.ter.R;

/**
 * The Payments screen's body: the payment history card (the tree's ScreenContent case 7, which stays
 * pending with its merged class) over the account's payments (the pending BuildersKt.paymentsScreen
 * reads a null list as empty). No payments shows the empty text. The history rows wait for the
 * payment record with its status, kind and days (ScreenContent's PaymentRecord; the build's
 * PaymentEntry has only date, amount and currency), which no caller in the build fills: the account
 * stand-in answers no payments. Padding, colour and sizes are the renderer's.
 */
public final class PaymentHistoryBody {
    private PaymentHistoryBody() {
    }

    public static void invoke(AccountState state, Context context, UiComposer composer) {
        List payments = state.payments;
        List list = payments != null ? payments : CollectionsKt.emptyList();
        if (list.isEmpty()) {
            composer.startReplaceGroup(1680977834);
            PlainViews.text(context.getString(R.string.ter_acct_payments_empty), composer);
        } else {
            composer.startReplaceGroup(1681101803);
        }
        composer.endGroup(false);
    }
}

package unnamed;

import android.content.Context;

import online.lanvetro.ter.R;

/**
 * The account tab's reward and payment texts. (Its rememberLambda, a copy of the first commit's
 * BuildersKt.rememberLambda, is gone: callers use that one.)
 */
public final class ComposeUtils2 {
    private ComposeUtils2() {
    }

    /** The logger (WorkManager's Logger.get(): CoroutineTaskRunner kind 1). */
    public static AppLogger get() {
        return AppLogger.INSTANCE;
    }

    /** The reward the user chose for invites: days or money. */
    public static String rewardText(Context context, ReferralInfo info) {
        return context.getString("days".equals(info.rewardType) ? R.string.ter_acct_reward_days : R.string.ter_acct_reward_money);
    }

    /**
     * A payment's amount with its currency, e.g. "299 RUB" (a whole amount read as 299.0 too);
     * an unknown amount gives the currency alone.
     */
    public static String paymentLabel(PaymentEntry payment) {
        Number amount = payment.getAmount();
        if (amount == null) {
            return payment.getCurrency();
        }
        double value = amount.doubleValue();
        return (value == Math.rint(value) ? String.valueOf((long) value) : amount.toString()) + " " + payment.getCurrency();
    }

    /** StateHolder4: a copy of an animation vector (a library body). */
    public static FloatSeries copy(FloatSeries vector) {
        throw new IllegalStateException("no body for ComposeUtils2.copy in the build");
    }

    /** ComposeContentLambda2 kind 0's clip shape (a library value nothing in the build draws). */
    public static final Object SHAPE = null;

    /** ComposeContentLambda2 kind 0: a modifier clipped to a shape (a library body). */
    public static ContentState clip(ContentState modifier, Object shape) {
        throw new IllegalStateException("no body for ComposeUtils2.clip in the build");
    }

    /** LambdaDispatcher kind 19: the theme's colours and a modifier coloured by them (library bodies). */
    public static final Object colorScheme = null;

    public static ContentState themedColor(ContentState modifier, Object scheme) {
        throw new IllegalStateException("no body for ComposeUtils2.themedColor in the build");
    }
}

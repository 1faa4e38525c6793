package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The trailing content of a payment row (ScreenContent kind 7): its body is ComposeContentLambda2
 * kind 16 (the status in its colour), which waits in src/pending with its merged class. Until it
 * comes in this plain type draws nothing; the row's subtitle already holds the status text.
 * Other name its caller used: ComposeContentLambda2 (kind 16).
 */
public final class PaymentStatusTrailing implements Function3 {
    public final PaymentEntry payment;
    public final String statusText;

    public PaymentStatusTrailing(PaymentEntry payment, String statusText) {
        this.payment = payment;
        this.statusText = statusText;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

/**
 * The click on a payment method row of the Buy screen (ScreenContent kind 9 builds it with kind
 * 26). Its body is CoroutineTask2 kind 26 (the pick of the method), which waits in src/pending
 * with its merged class; until CoroutineTask2 comes in, this plain type holds only what the row
 * hands it and the click picks nothing. Other name its caller used: SuspendBlock (ScreenContent).
 */
public final class PaymentMethodClick implements Action0 {
    public final BillingPlanViewModel viewModel;
    public final MethodItem method;
    public final byte kind;

    public PaymentMethodClick(BillingPlanViewModel viewModel, MethodItem method, byte kind) {
        this.viewModel = viewModel;
        this.method = method;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

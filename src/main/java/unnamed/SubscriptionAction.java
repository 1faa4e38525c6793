package unnamed;

import kotlin.Unit;

/**
 * The invite reward card's chips (ScreenContent kind 10): 1 money, 2 days; each asks the view
 * model for its reward (togglePeriod).
 */
public final class SubscriptionAction implements Action0 {
    public final SubscriptionViewModel viewModel;
    public final byte kind;

    public SubscriptionAction(SubscriptionViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        viewModel.togglePeriod(kind == 1 ? "money" : "days");
        return Unit.INSTANCE;
    }
}

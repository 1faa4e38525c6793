package unnamed;

import kotlin.Unit;

/**
 * The invite reward card's chips (ScreenContent kind 10): 1 money, 2 days. Their body (the
 * account's reward choice) is in no file and the view model has no member for it: this plain
 * type holds what the card hands it, and a chip changes nothing.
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
        return Unit.INSTANCE;
    }
}

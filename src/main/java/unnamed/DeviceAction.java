package unnamed;

import kotlin.Unit;

/**
 * The device list's actions (ScreenContent kind 8): 0 the row's click, 1 rename, 2 manage, 3
 * disable. Their bodies (the account job's device actions) are in no file and the view model has
 * no member for them: this plain type holds what the list hands it, and the actions do nothing.
 */
public final class DeviceAction implements Action0 {
    public final SubscriptionViewModel viewModel;
    public final DeviceEntry device;
    public final byte kind;

    public DeviceAction(SubscriptionViewModel viewModel, DeviceEntry device, byte kind) {
        this.viewModel = viewModel;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

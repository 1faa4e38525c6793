package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The device list's actions (ScreenContent kind 8): 0 the row's click selects the device (its
 * action row shows; a second click hides it), 1 rename opens the view model's text sheet holding
 * the name (TextAction: InputSubmitTask), 3 disable opens its confirmation (RemoveAction:
 * CoroutineTaskRunner kind 20); AccountSheetView shows the sheet. 2 gives or takes manage
 * (DeviceManageTask).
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
        MutableStateFlow state = viewModel.uiState;
        Object value;
        AccountState next;
        do {
            value = state.getValue();
            AccountState old = (AccountState) value;
            if (kind == 0) {
                Integer selected = old.menuDeviceId != null && old.menuDeviceId == device.getId() ? null : device.getId();
                next = AccountState.copy(old, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, null, false, null, false, selected, null, null, 14680063);
            } else if (kind == 1 || kind == 3) {
                AccountSheet sheet = kind == 1 ? new TextAction(device.getId(), device.getName())
                        : new RemoveAction(device.getId(), device.getName(), device.isThisDevice());
                next = AccountState.copy(old, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, sheet, false, null, false, null, null, null, 16121855);
            } else {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceManageTask(viewModel, device));
                return Unit.INSTANCE;
            }
        } while (!state.compareAndSet(value, next));
        return Unit.INSTANCE;
    }
}

/*
 * Runs one of five small UI actions chosen by kind, each applying the stored int to a target cast
 * to the type that kind expects. Kinds 0, 2 and 3 return Unit, kind 1 returns the list element at
 * the int, and any other kind returns Boolean.TRUE after selecting a settings option.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionTask implements Callback2 {
    public final byte kind;
    public final Object target;
    public final int value;

    public ActionTask(Object obj, int i, byte b) {
        this.kind = b;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.value;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((IndexHandler) obj).handle(i);
                return unit;
            case 1:
                return ((Holder) obj).content.items.get(i);
            case 2:
                ((BillingPlanViewModel) obj).topUpBalance(i);
                return unit;
            case 3: {
                // The compareAndSet loop retries with a fresh state whenever another writer
                // changed it in between, so no concurrent update is lost; only openKb changes, set
                // either to the int or to null.
                MutableStateFlow stateFlow = ((ReportViewModel) obj).state;
                Object value;
                SupportState supportState;
                Integer num;
                // Selecting the already open entry closes it.
                do {
                    value = stateFlow.getValue();
                    supportState = (SupportState) value;
                    num = supportState.getOpenKb();
                } while (!stateFlow.compareAndSet(value, SupportState.copy$default(supportState, false, null, false, null, null, false, null, num == null || num.intValue() != i ? Integer.valueOf(i) : null, false, null, null, null, false, null, null, null, null, 262015)));
                return unit;
            }
            default:
                ((SettingsViewModel) obj).selectOption(i);
                return Boolean.TRUE;
        }
    }
}

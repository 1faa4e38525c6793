/*
 * Callback that always resets a MutableState flag to false, then passes one fixed action object to
 * the listener. Mode 0 sends ActionZero, mode 1 sends ActionOne, and any other mode sends
 * ActionTwo.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Callback2 {
    public final byte mode;
    public final Function1 listener;
    public final MutableState flag;

    public ToggleAction(Function1 listener, MutableState flag, byte mode) {
        this.mode = mode;
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        byte currentMode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.flag;
        Function1 function1 = this.listener;
        switch (currentMode) {
            case 0: {
                // The flag is cleared before the listener runs, so the listener already sees
                // false.
                mutableState.setValue(Boolean.FALSE);
                function1.invoke(ActionZero.INSTANCE);
                return unit;
            }
            case 1: {
                mutableState.setValue(Boolean.FALSE);
                function1.invoke(ActionOne.INSTANCE);
                return unit;
            }
        }
        mutableState.setValue(Boolean.FALSE);
        function1.invoke(ActionTwo.INSTANCE);
        return unit;
    }
}

/*
 * Runs one of many small actions against a shared MutableState, chosen by the byte fixed at
 * construction: most kinds write true or false, and the others read the value and return it, wrap
 * it, or call what it holds. An instance does the same thing on every invoke, so one class serves
 * many callbacks that differ only in their kind.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

public final class StateActionHandler implements Callback2 {
    /**
     * Picks the switch branch in invoke; values outside the listed cases, including negative
     * bytes, fall to the default, which writes false.
     */
    public final byte kind;
    public final MutableState state;

    public StateActionHandler(MutableState mutableFlag, byte b) {
        this.kind = b;
        this.state = mutableFlag;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState flag = this.state;
        // Writing kinds return Unit and reading kinds return the state's content, so a caller must
        // know which kind it built before casting the result.
        switch (b) {
            case 0:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 1:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 2:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 3: {
                // Kinds 3 and 17 require a present value: null makes Failures.illegalState throw,
                // so the next call is never reached.
                RequiredItem value = (RequiredItem) flag.getValue();
                if (value == null) {
                    Failures.illegalState("Required value was null.");
                    Unreachable.afterThrow();
                }
                return value;
            }
            case 4:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 5:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 6:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 7:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 8:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 9:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 10:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 11:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 12:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 13:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 14:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 15:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 16:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 17: {
                RequiredItem value = (RequiredItem) flag.getValue();
                if (value == null) {
                    Failures.illegalState("Required value was null.");
                    Unreachable.afterThrow();
                }
                return value;
            }
            case 18:
                // Only this kind tolerates a null state reference, returning null instead of
                // failing.
                return flag != null ? (List) flag.getValue() : null;
            case 19:
                // The state must hold a Pair; it is read twice, and its first and second are
                // copied into a new PairResult.
                return new PairResult(((Pair) flag.getValue()).getFirst(), ((Pair) flag.getValue()).getSecond());
            case 20:
                return (StateValue) flag.getValue();
            case 21:
                return (Boolean) flag.getValue();
            case 22:
                flag.setValue(unit);
                return unit;
            case 23:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 24:
                // Kinds 24 and 26 wrap the ActionTarget held in the state in different wrapper
                // types and do not invoke it.
                return new CallbackHolder((ActionTarget) flag.getValue());
            case 25:
                // Calls the Action0 held in the state and returns what it supplies.
                return (SuppliedValue) ((Action0) flag.getValue()).invoke();
            case 26:
                return new CallbackWrapper((ActionTarget) flag.getValue());
            case 27:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 28:
                flag.setValue(Boolean.FALSE);
                return unit;
            default:
                flag.setValue(Boolean.FALSE);
                return unit;
        }
    }
}

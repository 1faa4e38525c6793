/*
 * Defers one call on target with a fixed argument: kind 0 calls apply, 1 calls restore and any
 * other value calls clear. The same call repeats each time run is invoked.
 */
package unnamed;

public final class StateRunnable implements Runnable {
    public final byte kind;
    public final StateTarget target;
    public final StateArgument argument;

    public StateRunnable(StateTarget target, StateArgument argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.apply(argument);
                return;
            case 1:
                target.restore(argument);
                return;
            default:
                target.clear(argument);
                return;
        }
    }
}

/*
 * Moves one integer counter up or down on a target object chosen when the handle is made. Kind 0
 * treats the target as a UiComposer and adjusts its A field. Any other kind treats it as iz3 and
 * adjusts k. If kind and target type disagree, the cast fails.
 */
package unnamed;

public final class CounterHandle {
    public final Object target;
    public final byte kind;

    public CounterHandle(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void decrement() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((UiComposer) target).A--;
                break;
            default:
                ((iz3) target).k--;
        }

    }

    public final void increment() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((UiComposer) target).A++;
                break;
            default:
                ((iz3) target).k++;
        }

    }
}

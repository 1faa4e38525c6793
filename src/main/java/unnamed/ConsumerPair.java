/*
 * Runs two targets one after the other, first and then second, on the same argument, and returns
 * Unit.
 */
package unnamed;

public final class ConsumerPair implements ActionTarget {
    public final byte kind;
    public final ActionTarget first;
    public final ActionTarget second;

    public ConsumerPair(ActionTarget actionTarget, ActionTarget actionTarget2, byte b) {
        this.kind = b;
        this.first = actionTarget;
        this.second = actionTarget2;
    }

    @Override
    public final Object apply(Object obj) {
        // Both branches do the same thing, so kind never changes the order of the calls or the
        // result.
        switch (this.kind) {
            case 0:
                this.first.invoke(obj);
                this.second.invoke(obj);
                return kotlin.Unit.INSTANCE;
            default:
                this.first.invoke(obj);
                this.second.invoke(obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}

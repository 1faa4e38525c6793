/*
 * Runs one of two TestHolder operations on two state refs and a domain when invoked. Kinds 0 and 1
 * call shiftUp, while kind 2 and any other kind call shiftDown. The two constructors differ only
 * in argument order and both take kind explicitly.
 */
package unnamed;

public final class DeferredAction implements Producer {
    public final byte kind;
    public final StateRef first;
    public final StateRef second;
    public final TestHolder domain;

    public DeferredAction(StateRef first, StateRef second, TestHolder domain, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.domain = domain;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        StateRef second = this.second;
        TestHolder domain = this.domain;
        StateRef first = this.first;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 do exactly the same thing.
                TestHolder.shiftUp(first, second, domain);
                return unit;
            case 1:
                TestHolder.shiftUp(first, second, domain);
                return unit;
            case 2:
                // Kind 2 and the default branch also behave the same.
                TestHolder.shiftDown(first, second, domain);
                return unit;
            default:
                TestHolder.shiftDown(first, second, domain);
                return unit;
        }
    }

    public DeferredAction(StateRef first, TestHolder domain, StateRef second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.domain = domain;
        this.second = second;
    }
}

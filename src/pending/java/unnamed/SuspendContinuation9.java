/*
 * Holds the suspended state of a ComposeCore.b call. Each resume stores the incoming data, sets
 * the sign bit of label, and calls ComposeCore.b again with this continuation.
 */
package unnamed;

public final class SuspendContinuation9 extends BaseContinuation {
    public ScopedDensity state;
    public Object result;
    public int label;

    public SuspendContinuation9(al0 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        label |= Integer.MIN_VALUE;
        return ComposeCore.b(null, this);
    }

}

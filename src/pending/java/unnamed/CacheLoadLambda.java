/*
 * Two-argument suspendable callback that passes a SwitchingDelegate's c() result to the stored ph1
 * and returns whatever that gives back. i first makes a fresh copy through u, so each call keeps
 * its own input, and then runs w on that copy.
 */
package unnamed;

public final class CacheLoadLambda extends c84 implements di1 {
    public Object input;
    // Both kinds run the same body
    public final byte kind;
    public final ph1 callback;

    public CacheLoadLambda(byte b, el0 continuation, ph1 callback) {
        super(2, continuation);
        this.kind = b;
        this.callback = callback;
    }

    /**
     * Returns a new instance of the same kind, bound to the given continuation and with obj saved
     * as input; the receiver itself is left unchanged.
     */
    @Override
    public final el0 u(el0 continuation, Object obj) {
        byte b = this.kind;
        ph1 callback = this.callback;
        switch (b) {
            case 0: {
                CacheLoadLambda lambda = new CacheLoadLambda((byte) 0, continuation, callback);
                lambda.input = obj;
                return lambda;
            }
            default: {
                CacheLoadLambda lambda2 = new CacheLoadLambda((byte) 1, continuation, callback);
                lambda2.input = obj;
                return lambda2;
            }
        }
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        byte b = this.kind;
        k25 unit = k25.a;
        SwitchingDelegate delegate = (SwitchingDelegate) obj;
        el0 continuation = (el0) obj2;
        switch (b) {
            case 0:
                return ((CacheLoadLambda) u(continuation, delegate)).w(unit);
            default:
                return ((CacheLoadLambda) u(continuation, delegate)).w(unit);
        }
    }

    @Override
    public final Object w(Object obj) {
        byte b = this.kind;
        ph1 callback = this.callback;
        // va1.H is applied to the incoming value before any other work; input must be a
        // DefaultSwitchingDelegate, or the cast below throws ClassCastException.
        va1.H(obj);
        SwitchingDelegate delegate = (SwitchingDelegate) this.input;
        switch (b) {
            case 0:
                delegate.getClass();
                return callback.j(((DefaultSwitchingDelegate) delegate).c());
            default:
                delegate.getClass();
                return callback.j(((DefaultSwitchingDelegate) delegate).c());
        }
    }
}

/*
 * Resumption record for LayoutInvalidator.S: w stores the delivered result, sets the top bit of
 * stateIndex and calls S again with this.
 */
package unnamed;

public final class ContinuationWrapper extends fl0 {
    public ContinuationOwner owner;
    public Object result;
    public int stateIndex;

    public ContinuationWrapper(el0 completion) {
        super(completion);
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.stateIndex |= 0x80000000;
        return LayoutInvalidator.S(null, null, this);
    }
}

/*
 * A continuation that, when resumed, stores the result, ORs the top bit into stateFlags, and calls
 * ModifierLocalMap.collect again with null arguments and itself, returning whatever that call
 * returns.
 */
package unnamed;

public final class CoroutineContinuation extends BaseContinuation {
    public LocationState stateHolder;
    public Object result;
    public ActionDispatcher2 repository;
    public int stateFlags;
    public ClientConfig session;
    public StateScope scope;

    public CoroutineContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        Object result0;
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        result0 = ModifierLocalMap.collect(null, null, null, null, this);
        return result0;
    }
}

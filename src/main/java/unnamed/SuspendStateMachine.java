/*
 * On resumption, invokeSuspend stores the result and sets the top bit of label. It then reruns
 * SuspendCalls.run with itself and always returns COROUTINE_SUSPENDED, whatever that call does.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationBase {
    public int label;
    public Object result;

    public SuspendStateMachine(StateHolder stateHolder) {
        super(stateHolder);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        SuspendCalls.run(null, null, this);
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}

/*
 * On resumption, invokeSuspend stores the result and sets the top bit of label. It then reruns
 * SuspendCalls.run with itself and returns whatever that call returns.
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
        return SuspendCalls.run(null, null, this);
    }
}

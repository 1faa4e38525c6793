/*
 * Three-argument suspend step that marks the shared SyncTracker as done. invoke ignores its first
 * two arguments and runs a new step bound to the given continuation.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ResetFlagContinuation extends SuspendStep implements TriFunction {
    public final SyncTracker state;

    public ResetFlagContinuation(SyncTracker syncTracker, Continuation continuation) {
        super(3, continuation);
        this.state = syncTracker;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object flow, Object error, Object continuation) {
        return new ResetFlagContinuation(this.state, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result throws here, so done is set only on success.
        ResultKt.throwOnFailure(result);
        this.state.done = true;
        return Unit.INSTANCE;
    }
}

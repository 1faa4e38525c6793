/*
 * Callback that holds the arguments of a scheduler call and, when invoked, passes the action,
 * state, delay and context to owner.schedule and returns Unit; invoking it twice schedules twice.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredInvocation implements Callback2 {
    public final Scheduler owner;
    public final Callback2 action;
    public final State state;
    public final long delayMillis;
    public final ExecutionContext context;

    public DeferredInvocation(Scheduler owner, Callback2 action, State state, long delayMillis, ExecutionContext context) {
        this.owner = owner;
        this.action = action;
        this.state = state;
        this.delayMillis = delayMillis;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        owner.schedule(action, state, delayMillis, context);
        return Unit.INSTANCE;
    }
}

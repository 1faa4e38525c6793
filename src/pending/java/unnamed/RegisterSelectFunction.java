/*
 * Callable form of CoroutineJob.registerSelectForOnJoin. If the job is already complete, it gives
 * Unit to the select at once. Otherwise it starts the job and installs a JoinHandler for
 * completion, keeping the returned disposable on the select.
 */
package unnamed;

public final class RegisterSelectFunction extends SuspendLambdaBase implements TripleFunction {
    public static final RegisterSelectFunction INSTANCE = new RegisterSelectFunction(3, CoroutineJob.class, "registerSelectForOnJoin",
            "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public RegisterSelectFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object jobArg, Object selectArg, Object ignored) {
        final CoroutineJob job = (CoroutineJob) jobArg;
        SelectHandle select = (SelectHandle) selectArg;
        int slot = CoroutineJob.STATE_SLOT;
        Object state;
        UnitValue unit;
        // Re-reads the state whenever startInternal returns a negative value. A state that is not
        // a StatusSource means the job is complete.
        do {
            state = job.getState();
            boolean incomplete = state instanceof StatusSource;
            unit = UnitValue.INSTANCE;
            if (!incomplete) {
                select.result = unit;
                return unit;
            }
        } while (job.startInternal(state) < 0);
        // Registered only once the loop has left the job incomplete, so the select is resumed
        // through JoinHandler when the job finishes.
        select.disposable = SharedKt.invokeOnCompletion(job, true, new JoinHandler(job, select));
        return unit;
    }
}

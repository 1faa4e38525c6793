/*
 * Base for a coroutine that is also a job: it joins the parent job found in its context, exposes a
 * context that includes itself, turns each resumption into a completion attempt, and routes the
 * final state to onCancelled or onSuccess. runWithStart launches a block with this object as
 * receiver-side continuation, in the way the start mode selects.
 */
package unnamed;

public abstract class CoroutineBase extends ty1 implements al0, cn0 {
    public final TaskContext context;

    public CoroutineBase(TaskContext taskContext, boolean active) {
        super(active);
        // The parent is looked up before the context is extended, so this job links to the outer
        // element and not to itself.
        attachParent((fy1) taskContext.get(ErrorLogger.KEY));
        this.context = taskContext.plus(this);
    }

    @Override
    public final String cancelMessage() {
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void startCoroutine(DefaultProviderException exception) {
        Logger2.report(this.context, exception);
    }

    @Override
    public final TaskContext f() {
        return this.context;
    }

    public void onCancelled(Throwable cause, boolean handled) {
    }

    public void onSuccess(Object obj) {
    }

    @Override
    public String nameString() {
        return super.nameString();
    }

    @Override
    public final void g(Object obj) {
        // A failed result is stored as a ClosedCause whose handled flag starts false; a normal
        // value passes on unchanged.
        Throwable failure = Outcomes.failureOf(obj);
        if (failure != null) {
            obj = new ClosedCause(failure, false);
        }
        Object state = tryComplete(obj);
        // ALREADY_DONE means completion happened earlier, so nothing further runs for this call.
        if (state == JobSymbols.ALREADY_DONE) {
            return;
        }
        afterCompletion(state);
    }

    @Override
    public final void handleResult(Object obj) {
        if (obj instanceof ClosedCause) {
            ClosedCause closedCause = (ClosedCause) obj;
            // The flag is read with volatile semantics through Unsafe; a value of 1 is passed as
            // handled.
            onCancelled(closedCause.cause, UnsafeHolder.UNSAFE.getIntVolatile(closedCause, ClosedCause.FLAG_OFFSET) == 1);
        } else {
            onSuccess(obj);
        }
    }

    @Override
    public final TaskContext q() {
        return this.context;
    }

    public final void runWithStart(StartMode startMode, CoroutineBase receiver, xh1 block) {
        // Ordinal 0 dispatches the block through its interceptor, 1 does nothing here, 2 resumes
        // the intercepted continuation directly, and 3 runs the block at once on the calling
        // thread; any other ordinal reaches noMatchingBranch.
        int ordinal = startMode.ordinal();
        bx4 unit = bx4.a;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    DimensionUtil.intercept(DimensionUtil.createContinuation(receiver, this, block)).g(unit);
                    return;
                }
                if (ordinal != 3) {
                    Unreachable.noMatchingBranch();
                    return;
                }
                Object result;
                try {
                    TaskContext taskContext = this.context;
                    // The job's thread context is entered for the block and restored in the
                    // finally, even when the block throws.
                    Object saved = ThreadContexts.enter(taskContext, null);
                    try {
                        if (!(block instanceof ContinuationLambda)) {
                            result = DimensionUtil.invokeUndispatched(block, receiver, this);
                        } else {
                            // A ContinuationLambda is called directly after checking that it takes
                            // two arguments; other blocks go through invokeUndispatched.
                            Preconditions3.checkArity(2, block);
                            result = block.i(receiver, this);
                        }
                    } finally {
                        ThreadContexts.restore(taskContext, saved);
                    }
                } catch (Throwable t) {
                    // DispatchFailure only wraps the real error, so it is unwrapped before the job
                    // completes as failed.
                    if (t instanceof DispatchFailure) {
                        t = ((DispatchFailure) t).wrapped;
                    }
                    g(new Failure(t));
                    return;
                }
                // A suspended block completes the job later through its continuation, so only a
                // direct result completes it here.
                if (result != dn0.COROUTINE_SUSPENDED) {
                    g(result);
                }
            }
            return;
        }
        try {
            al0 intercepted = DimensionUtil.intercept(DimensionUtil.createContinuation(receiver, this, block));
            Dispatch.resumeCancellable(intercepted, unit);
        } catch (Throwable t) {
            if (t instanceof DispatchFailure) {
                t = ((DispatchFailure) t).wrapped;
            }
            g(new Failure(t));
            // Dispatched mode both records the failure and rethrows it to the launcher, while mode
            // 3 only records it.
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

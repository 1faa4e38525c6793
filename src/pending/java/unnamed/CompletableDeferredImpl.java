/*
 * Deferred job that is completed from outside: completeExceptionally finishes it with a failure,
 * await suspends through awaitInternal, and getOnAwait builds a MultiRoleHolder from the
 * registration and result functions.
 */
package unnamed;

public final class CompletableDeferredImpl extends JobSupport implements CompletableDeferred {
    public CompletableDeferredImpl() {
        super(true);
        // Passing null registers no parent job.
        initParentJob(null);
    }

    public final boolean completeExceptionally(Throwable th) {
        return makeCompleting(new CompletedExceptionally(th, false));
    }

    @Override
    public final MultiRoleHolder getOnAwait() {
        OnAwaitRegistration registerFunction = OnAwaitRegistration.INSTANCE;
        Preconditions3.checkArity(3, registerFunction);
        OnAwaitResult resultFunction = OnAwaitResult.INSTANCE;
        Preconditions3.checkArity(3, resultFunction);
        return new MultiRoleHolder(this, registerFunction, resultFunction, null, (byte) 11);
    }

    @Override
    public final Object await(Continuation continuation) {
        return awaitInternal(continuation);
    }
}

/*
 * Wraps a task context and forwards lookups, folding, equality and hashing to it. Each context
 * derived through plus or minusKey is wrapped again, so the wrapper survives composition. When
 * that derivation drops or replaces the interceptor, a DeferredDispatcher that the old context
 * used gets its state reset to 0.
 */
package unnamed;

public final class ForwardingCoroutineContext implements TaskContext {

    public final TaskContext delegate;

    public ForwardingCoroutineContext(TaskContext delegate) {
        this.delegate = delegate;
    }

    @Override
    public final TaskContextElement get(TaskContextKey key) {
        return delegate.get(key);
    }

    @Override
    public final Object fold(BinaryFunction operation, Object initial) {
        return delegate.fold(operation, initial);
    }

    @Override
    public final TaskContext minusKey(TaskContextKey key) {
        TaskContext resultContext = delegate.minusKey(key);
        int marker = ContextDefaults.marker;

        // Elements under the key that are not a TaskInterceptor count as no dispatcher, so only
        // actual interceptors are compared.
        TaskContextElement oldDispatcher = get(Alignments.INTERCEPTOR_KEY);
        TaskContextElement newDispatcher = resultContext.get(Alignments.INTERCEPTOR_KEY);
        if (oldDispatcher instanceof TaskInterceptor) {
            oldDispatcher = (TaskInterceptor) oldDispatcher;
        } else {
            oldDispatcher = null;
        }

        if (newDispatcher instanceof TaskInterceptor) {
            newDispatcher = (TaskInterceptor) newDispatcher;
        } else {
            newDispatcher = null;
        }

        // Resets a deferred dispatcher that the resulting context no longer uses.
        if (oldDispatcher instanceof DeferredDispatcher && oldDispatcher != newDispatcher) {
            ((DeferredDispatcher) oldDispatcher).state = 0;
        }

        // Wrapping the result keeps the reset check in place for later changes too.
        return new ForwardingCoroutineContext(resultContext);
    }

    @Override
    public final boolean equals(Object obj) {
        return Alignment.areEqual(this.delegate, obj);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return "ForwardingCoroutineContext(delegate=" + this.delegate + ")";
    }

    @Override
    public final TaskContext plus(TaskContext context) {
        // For example, adding a context whose interceptor replaces a DeferredDispatcher makes the
        // old one differ from the new, so its state is reset to 0; adding one with no interceptor
        // leaves it in place.
        TaskContext resultContext = delegate.plus(context);
        int marker = ContextDefaults.marker;

        TaskContextElement oldDispatcher = get(Alignments.INTERCEPTOR_KEY);
        TaskContextElement newDispatcher = resultContext.get(Alignments.INTERCEPTOR_KEY);
        if (oldDispatcher instanceof TaskInterceptor) {
            oldDispatcher = (TaskInterceptor) oldDispatcher;
        } else {
            oldDispatcher = null;
        }

        if (newDispatcher instanceof TaskInterceptor) {
            newDispatcher = (TaskInterceptor) newDispatcher;
        } else {
            newDispatcher = null;
        }

        // Resets a deferred dispatcher that the resulting context no longer uses.
        if (oldDispatcher instanceof DeferredDispatcher && oldDispatcher != newDispatcher) {
            ((DeferredDispatcher) oldDispatcher).state = 0;
        }

        return new ForwardingCoroutineContext(resultContext);
    }
}

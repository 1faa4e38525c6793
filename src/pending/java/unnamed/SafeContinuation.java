/*
 * Decides, for one result, whether the caller of getOrThrow receives it directly or suspends while
 * the delegate is resumed later, by racing on one volatile field with compare-and-swap. From
 * UNDECIDED the field moves either to a delivered result, when g comes first, or to
 * COROUTINE_SUSPENDED, when getOrThrow comes first. From COROUTINE_SUSPENDED it moves to RESUMED
 * once g forwards the result to the delegate.
 */
package unnamed;

public final class SafeContinuation implements al0, CallerFrame {
    public final al0 delegate;
    private volatile Object result;
    public static final long RESULT_OFFSET;

    public SafeContinuation(al0 delegate, Object initialResult) {
        super();
        this.delegate = delegate;
        this.result = initialResult;
    }

    public final Object getOrThrow() {
        Object result = this.result;
        dn0 undecided = dn0.UNDECIDED;
        if (result == undecided) {
            dn0 suspended = dn0.COROUTINE_SUSPENDED;
            do {
                // Winning this swap means no result has arrived yet, so the caller suspends and a
                // later g resumes the delegate; if the swap fails, the loop re-reads until the
                // field has left UNDECIDED.
                if (UnsafeHolder.UNSAFE.compareAndSwapObject(this, RESULT_OFFSET, undecided, suspended)) {
                    return dn0.COROUTINE_SUSPENDED;
                }
            } while (UnsafeHolder.UNSAFE.getObjectVolatile(this, RESULT_OFFSET) == undecided);
            result = this.result;
        }

        if (result == dn0.RESUMED) {
            return dn0.COROUTINE_SUSPENDED;
        }
        // A failure arrives wrapped in ah3, and its W field is rethrown.
        if (result instanceof ah3) {
            throw sneakyThrow(((ah3) result).W);
        }

        return result;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        return (CallerFrame)(this.delegate instanceof CallerFrame ? this.delegate : null);
    }

    @Override
    public final tm0 f() {
        return this.delegate.f();
    }

    @Override
    public final void g(Object result) {
        while (true) {
            Object cur = this.result;
            dn0 undecided = dn0.UNDECIDED;
            if (cur == undecided) {
                do {
                    if (UnsafeHolder.UNSAFE.compareAndSwapObject(this, RESULT_OFFSET, undecided, result)) {
                        return;
                    }
                } while (UnsafeHolder.UNSAFE.getObjectVolatile(this, RESULT_OFFSET) == undecided);
                continue;
            }

            dn0 suspended = dn0.COROUTINE_SUSPENDED;
            // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a result was already
            // delivered, so this second one is only logged and dropped.
            if (cur != suspended) {
                String message = "Already resumed";
                CoroutineErrors.log(message);
                return;
            }

            do {
                if (UnsafeHolder.UNSAFE.compareAndSwapObject(this, RESULT_OFFSET, suspended, dn0.RESUMED)) {
                    this.delegate.g(result);
                    return;
                }
            } while (UnsafeHolder.UNSAFE.getObjectVolatile(this, RESULT_OFFSET) == suspended);
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    static {
        try {
            // The field offset is resolved once for the class so the Unsafe calls can address
            // result directly; a lookup failure is rethrown unchecked from class initialization.
            RESULT_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(
                    SafeContinuation.class.getDeclaredField("result")
            );
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
}

/*
 * A base class for runnables that deliver a result to the continuation held by their task context.
 * run passes the context and countOrElement to vp4.c, then resumes the continuation with one of
 * three outcomes: a cancellation, the wrapped exception or the unboxed result. Afterwards it hands
 * the old value back to vp4.a on both the normal and the throwing path. Subclasses provide
 * takeResult and getTaskContext, and may override exceptionOf, unboxResult and onCancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class ResumableTask extends z94 {

    /**
     * Only modes 1 and 2 make run look up the context's job before resuming.
     */
    public int mode;

    public ResumableTask(int i) {
        super(0L, false);
        this.mode = i;
    }

    public void onCancelled(CancellationException e) {
    }

    public abstract Object takeResult();

    public abstract al0 getTaskContext();

    /**
     * Only a ClosedCause result carries an exception. Any other value, null included, yields null.
     */
    public Throwable exceptionOf(Object obj) {
        ClosedCause closed = obj instanceof ClosedCause ? (ClosedCause)obj : null;
        if(closed != null) {
            return closed.a;
        }
        return null;
    }

    public Object unboxResult(Object obj) {
        return obj;
    }

    /**
     * Reports to the context's handler through mw.y, wrapping the cause in an in0 whose message
     * names this task.
     */
    public final void handleFatalException(Throwable th) {
        in0 in0 = new in0("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th);
        mw.y(getTaskContext().f(), in0);
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            if (false) {
                throw (hv0) null;
            }
            al0 taskContext = getTaskContext();
            taskContext.getClass();
            bl0 baseContinuation = ((iv0) taskContext).a0;
            Object countOrElement = ((iv0) taskContext).c0;
            tm0 context = baseContinuation.f();
            Object oldValue = vp4.c(context, countOrElement);
            // An undispatched wrapper exists only when vp4.c returned something other than vp4.a.
            tw4 undispatched = oldValue != vp4.a ? ka.S(baseContinuation, context, oldValue) : null;
            try {
                tm0 resultContext = baseContinuation.f();
                Object takeResult = takeResult();
                Throwable exceptionOf = exceptionOf(takeResult);
                // Only cancellable modes look up the job of the context
                fy1 job = (exceptionOf == null && ((mode == 1) || (mode == 2))) ? (fy1) resultContext.D(AppLogger.X) : null;
                // When job.c() is false, the cancellation takes priority over the result. Even a
                // successful value is dropped, onCancelled runs, and the continuation receives the
                // job's cancellation.
                if (job != null && !job.c()) {
                    CancellationException cancellation = job.F();
                    onCancelled(cancellation);
                    baseContinuation.g(oa1.p(cancellation));
                } else if (exceptionOf != null) {
                    baseContinuation.g(new ah3(exceptionOf));
                } else {
                    baseContinuation.g(unboxResult(takeResult));
                }
            } catch (Throwable th) {
                // The old value is restored only when there is no wrapper or its u0 returns true.
                // The same check repeats after the try, so both exits restore it.
                if (undispatched == null || undispatched.u0()) {
                    vp4.a(context, oldValue);
                }
                throw th;
            }
            if (undispatched == null || undispatched.u0()) {
                vp4.a(context, oldValue);
            }
        } catch (hv0 e) {
            // hv0 is reported through mw.y with its W cause and does not take the fatal path.
            mw.y(getTaskContext().f(), e.W);
            return;
        } catch (Throwable th2) {
            // Any other throwable, including one from takeResult or from resuming, is routed to
            // handleFatalException.
            handleFatalException(th2);
            return;
        }
    }
}

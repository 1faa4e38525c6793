package androidx.work.impl.workers;

/**
 * Stands in for WorkManager's ConstraintTrackingWorker (androidx.work, not on Maven Central):
 * called members only. Its doWork step (f, UpstreamWatcher kind 6) is a library body that
 * nothing in the build runs.
 */
public class ConstraintTrackingWorker {
    public Object f(Object completion) {
        throw new IllegalStateException("no body for ConstraintTrackingWorker.f in the build");
    }

    /** Its run step that ConstraintTrackingContinuation resumes: a library body. */
    public Object e(Object delegate, Object constraints, Object workSpec, Object completion) {
        throw new IllegalStateException("no body for ConstraintTrackingWorker.e in the build");
    }
}

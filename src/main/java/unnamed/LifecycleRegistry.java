/*
 * Keeps one lifecycle state that starts at INITIALIZED and that events set to their target state,
 * until DESTROYED, after which it never changes. handleLifecycleEvent checks the calling thread
 * when enforcement is on, then hands the event's target to moveToState. Reaching DESTROYED cancels
 * the coroutine scope if one was made. getCoroutineScope makes that scope on first use and cancels
 * it at once when the lifecycle is already destroyed.
 */
package unnamed;

import android.os.Looper;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Keeps the lifecycle state of its owner, moved by the owner's lifecycle events.
 */
public final class LifecycleRegistry {
    private final LifecycleOwner owner;
    private final boolean enforceMainThread;
    private LifecycleState state = LifecycleState.INITIALIZED;
    private CoroutineScope coroutineScope;

    public LifecycleRegistry(LifecycleOwner owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    public LifecycleState getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        enforceMainThreadIfNeeded("handleLifecycleEvent");
        moveToState(event.targetState);
    }

    /**
     * Any state may follow any other, even skipping steps: RESUMED then ON_STOP goes straight to
     * CREATED. Only INITIALIZED to DESTROYED is refused. Once DESTROYED, later moves are ignored
     * without an error.
     */
    public void moveToState(LifecycleState next) {
        if (state == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED in " + owner);
        }
        if (state != LifecycleState.DESTROYED) {
            state = next;
            // The null check skips the cancel when no scope has been asked for yet.
            if (next == LifecycleState.DESTROYED && coroutineScope != null) {
                CoroutineScopeKt.cancel(coroutineScope, null);
            }
        }
    }

    public void enforceMainThreadIfNeeded(String methodName) {
        // Looper.myLooper() is null on a thread without a looper, which also differs from the main
        // looper and so throws.
        if (enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    /** A main-thread coroutine scope of this lifecycle, cancelled when it reaches DESTROYED. */
    public CoroutineScope getCoroutineScope() {
        if (coroutineScope == null) {
            // SupervisorJob keeps one failed child from cancelling the others, and the immediate
            // main dispatcher runs at once when already on the main thread.
            coroutineScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            if (state == LifecycleState.DESTROYED) {
                CoroutineScopeKt.cancel(coroutineScope, null);
            }
        }
        return coroutineScope;
    }

    /** MultiAction kind 27: a wrapped composition observes its view's lifecycle (no body in the build). */
    public void addObserver(Object observer) {
        throw new IllegalStateException("no body for LifecycleRegistry.addObserver in the build");
    }
}

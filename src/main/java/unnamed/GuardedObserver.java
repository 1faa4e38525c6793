/*
 * Wraps an observer so events pass through to it until cancel is called. From then on every event
 * is dropped, and cancelling cannot be undone.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedObserver implements EventObserver {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public final EventObserver downstream;

    public GuardedObserver(EventObserver downstream) {
        this.downstream = downstream;
    }


    @Override
    public final void onEvent(ObserverEvent event) {
        // An event that passes this check just before cancel runs on another thread is still
        // delivered.
        if (!cancelled.get()) {
            downstream.onEvent(event);
        }
    }


    public final void cancel() {
        cancelled.set(true);
    }
}

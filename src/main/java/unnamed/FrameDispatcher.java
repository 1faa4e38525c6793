/*
 * Choreographer frame callback and fallback Runnable for a FrameHost, sharing the host's lock and
 * lists. Both first let the host dispatch pending work. doFrame then runs the queued frame
 * callbacks, and run stops frame requests once nothing is queued.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher
implements Choreographer.FrameCallback,
Runnable {
    public final FrameHost owner;

    public FrameDispatcher(FrameHost frameHost) {
        this.owner = frameHost;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // A frame arrived, so the fallback run posted on the handler is no longer needed.
        this.owner.handler.removeCallbacks(this);
        this.owner.dispatchPending();
        FrameHost host = this.owner;
        ArrayList callbacks;
        synchronized (host.lock) {
            if (!host.frameScheduled) {
                return;
            }
            host.frameScheduled = false;
            // swap the pending list with the spare one so new callbacks go to a fresh list
            callbacks = host.frameCallbacks;
            host.frameCallbacks = host.spareFrameCallbacks;
            host.spareFrameCallbacks = callbacks;
        }
        // Callbacks run outside the lock, so any registered while they run land in the other list.
        // Clearing afterwards leaves this list empty for its next turn as the spare.
        int size = callbacks.size();
        int index = 0;
        while (index < size) {
            ((Choreographer.FrameCallback) callbacks.get(index)).doFrame(frameTimeNanos);
            ++index;
        }
        callbacks.clear();
    }

    @Override
    public final void run() {
        this.owner.dispatchPending();
        FrameHost host = this.owner;
        synchronized (host.lock) {
            if (host.frameCallbacks.isEmpty()) {
                host.choreographer.removeFrameCallback(this);
                host.frameScheduled = false;
            }
        }
    }
}

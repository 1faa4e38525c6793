/*
 * Runnable posted for a TouchHost's view that does one of two jobs, chosen by mode. Mode 0 only
 * stops the parent from intercepting touches, and any other mode tries to start forwarding the
 * gesture.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class DelayedTouchTask
implements Runnable {
    public final byte mode;
    public final TouchHost target;

    public DelayedTouchTask(TouchHost touchHost, byte mode) {
        this.mode = mode;
        this.target = touchHost;
    }

    @Override
    public final void run() {
        byte currentMode = this.mode;
        TouchHost touchHost = this.target;
        switch (currentMode) {
            case 0: {
                ViewParent parent = touchHost.view.getParent();
                // A detached view has no parent, so nothing is done.
                if (parent == null) break;
                parent.requestDisallowInterceptTouchEvent(true);
                break;
            }
            default: {
                touchHost.clearCallbacks();
                View view = touchHost.view;
                // onForwardingStarted runs only for an enabled, non-long-clickable view. If it
                // returns false, the gesture is left to the view.
                if (!view.isEnabled() || view.isLongClickable() || !touchHost.onForwardingStarted()) break;
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // cancel the touch sequence the source view is tracking
                long now = SystemClock.uptimeMillis();
                // Action 3 is MotionEvent.ACTION_CANCEL at position 0,0. recycle returns the event
                // to the pool once the view has seen it.
                MotionEvent motionEvent = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                view.onTouchEvent(motionEvent);
                motionEvent.recycle();
                // Set last, only after the cancel was delivered.
                touchHost.forwarding = true;
            }
        }
    }
}

/*
 * Posted touch step for a ViewHolderTouch. Kind 0 stops the parent from intercepting touches; any
 * other kind clears the holder's pending callbacks and may switch it into forwarding mode.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/** Delayed touch step: either blocks parent interception or starts forwarding after a long press. */
public final class LongPressRunnable implements Runnable {
    public final byte kind;
    public final ViewHolderTouch owner;

    public LongPressRunnable(ViewHolderTouch owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    ViewHolderTouch holder = owner;
                    ViewParent parent = holder.targetView.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    return;
                }
            default:
                {
                    ViewHolderTouch holder = owner;
                    holder.clearCallbacks();
                    View view = holder.targetView;
                    // Forwarding starts only for an enabled view that is not long-clickable, and
                    // only when startForwarding agrees; otherwise the holder just loses its
                    // callbacks.
                    if (view.isEnabled() && !view.isLongClickable() && holder.startForwarding()) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        long uptime = SystemClock.uptimeMillis();
                        // cancel the view's own touch handling
                        MotionEvent event = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
                        view.onTouchEvent(event);
                        event.recycle();
                        holder.forwarding = true;
                    }
                    return;
                }
        }
    }
}

/*
 * Groups ViewAnimator entries so they start or cancel together. On start, the group's delay,
 * interpolator and end listener are applied to each entry. The started flag makes repeated start
 * or cancel calls do nothing until the opposite call runs.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class ViewAnimatorGroup {

    public final ArrayList entries;

    public final EndListener endListener;

    public Interpolator interpolator;

    public ViewAnimatorListener listener;

    /**
     * -1 means no delay has been set; start applies only values of 0 or more.
     */
    public long delay = -1;

    public boolean started;

    public ViewAnimatorGroup() {
        this.endListener = new EndListener(this);
        this.entries = new ArrayList();
    }

    public final void cancel() {
        if (!this.started) {
            return;
        }
        ArrayList entries = this.entries;
        int size = entries.size();
        int i = 0;
        while (i < size) {
            Object entry = entries.get(i);
            i++;
            ((ViewAnimator) entry).cancel();
        }
        this.started = false;
    }

    public final void start() {
        if (this.started) {
            return;
        }
        ArrayList entries = this.entries;
        int size = entries.size();
        int i = 0;
        while (i < size) {
            Object entry = entries.get(i);
            i++;
            ViewAnimator animator = (ViewAnimator) entry;
            long delay = this.delay;
            if (delay >= 0L) {
                animator.setDelay(delay);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                // The view reference can yield null, and a missing view skips both the
                // interpolator and the start.
                View target = (View) animator.viewRef.get();
                if (target != null) {
                    target.animate().setInterpolator(interpolator);
                }
            }
            // The shared endListener is attached only when a listener has been set, not the
            // listener itself.
            if (this.listener != null) {
                animator.setListener(this.endListener);
            }
            View view = (View) animator.viewRef.get();
            if (view != null) {
                view.animate().start();
            }
        }
        this.started = true;
    }
}

/*
 * Restyles an activity's system bars on demand: kind 0 asks each bar's style whether the view's
 * current resources are in dark mode, then hands both answers and the activity's window to the
 * styler; any other kind throws.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/**
 * A merged Runnable class; kind picks the body. Kind 0 styles the activity's bars for the current
 * light or dark mode.
 */
public final class BarStyleApplier implements Runnable {
    public final BarStyler styler;
    public final BarStyle statusBar;
    public final BarStyle navigationBar;
    public final Activity activity;
    public final View view;
    public final byte kind;

    public BarStyleApplier(BarStyler styler, BarStyle statusBar, BarStyle navigationBar, Activity activity, View view,
            byte kind) {
        this.styler = styler;
        this.statusBar = statusBar;
        this.navigationBar = navigationBar;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Resources are fetched on every run rather than stored, so a run after a
                // configuration change sees the new night mode.
                Resources resources = view.getResources();
                styler.setUp(statusBar, navigationBar, activity.getWindow(), view, statusBar.isDark(resources),
                        navigationBar.isDark(resources));
                return;
            default:
                throw new IllegalStateException("no runnable body for kind " + kind);
        }
    }
}

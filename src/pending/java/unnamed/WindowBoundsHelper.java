/*
 * Reads the current window bounds from the platform WindowManager, either as a plain Rect for an
 * Activity or together with the display density for any Context. The two shared instances hold no
 * state and behave the same.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

public final class WindowBoundsHelper implements MetricsProvider, WindowMetricsSource {
    public static final WindowBoundsHelper PRIMARY = new WindowBoundsHelper();
    public static final WindowBoundsHelper SECONDARY = new WindowBoundsHelper();

    @Override // unnamed.MetricsProvider
    public Rect computeBounds(Activity activity) {
        return ((WindowManager) activity.getSystemService(WindowManager.class)).getCurrentWindowMetrics().getBounds();
    }

    @Override // unnamed.WindowMetricsSource
    public WindowMetricsData computeMetrics(Context context, ContextHolder contextHolder) {
        WindowManager windowManager = (WindowManager) context.getSystemService(WindowManager.class);
        // Density is the pixels-per-dp factor, for example 2.0 means 2 pixels for each dp.
        float density = context.getResources().getDisplayMetrics().density;
        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
        // Calling getClass makes a null bounds throw NullPointerException here, before
        // WindowMetricsData is built.
        bounds.getClass();
        return new WindowMetricsData(bounds, density);
    }
}

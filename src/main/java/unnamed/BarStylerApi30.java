/*
 * Prepares an API 30 window to draw edge to edge. setUp sets each window flag itself and does not
 * chain to the older stylers. It then passes the icon colours to the static appearance helper,
 * which BarStylerApi35 also calls.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

/**
 * API 30: the window stops fitting the bars and the insets controller sets the icon colours;
 * content goes under a cutout on every edge.
 */
public class BarStylerApi30 extends BarStylerApi29 {
    /**
     * There is no super call, so the API 26 to 29 setUp work does not run. A flag those classes
     * set only takes effect here if this method sets it again.
     */
    @Override
    public void setUp(BarStyle statusBar, BarStyle navigationBar, Window window, View view, boolean statusBarIsDark,
            boolean navigationBarIsDark) {
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusBar.scrim(statusBarIsDark));
        window.setNavigationBarColor(0);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        appearance(window, statusBarIsDark, navigationBarIsDark);
    }

    static void appearance(Window window, boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowInsetsController controller = window.getInsetsController();
        // When the window has no insets controller, the method returns and the icons keep their
        // current colours.
        if (controller == null) {
            return;
        }
        // A light flag asks for dark icons on a light bar. For example, statusBarIsDark true with
        // navigationBarIsDark false gives only APPEARANCE_LIGHT_NAVIGATION_BARS.
        int light = (statusBarIsDark ? 0 : WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                | (navigationBarIsDark ? 0 : WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        // The mask names both flags, so a flag left out of light is cleared rather than kept from
        // an earlier call.
        controller.setSystemBarsAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    @Override
    public void adjustWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}

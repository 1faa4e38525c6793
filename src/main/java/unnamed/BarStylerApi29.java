package unnamed;

import android.view.View;
import android.view.Window;

/**
 * API 29: the platform keeps the navigation bar readable itself, so it stays transparent; the
 * status bar gets no enforced contrast.
 */
public class BarStylerApi29 extends BarStylerApi28 {
    @Override
    public void setUp(BarStyle statusBar, BarStyle navigationBar, Window window, View view, boolean statusBarIsDark,
            boolean navigationBarIsDark) {
        super.setUp(statusBar, navigationBar, window, view, statusBarIsDark, navigationBarIsDark);
        window.setNavigationBarColor(0);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
    }
}

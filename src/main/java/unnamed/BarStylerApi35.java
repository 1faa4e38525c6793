package unnamed;

import android.view.View;
import android.view.Window;

/**
 * API 35: the platform draws every app edge to edge and ignores bar colours; only the icon
 * colours and the navigation bar contrast are set.
 */
public class BarStylerApi35 extends BarStylerApi30 {
    @Override
    public void setUp(BarStyle statusBar, BarStyle navigationBar, Window window, View view, boolean statusBarIsDark,
            boolean navigationBarIsDark) {
        window.setDecorFitsSystemWindows(false);
        window.setNavigationBarContrastEnforced(true);
        appearance(window, statusBarIsDark, navigationBarIsDark);
    }
}

package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Below API 26 the bars keep the theme's look.
 */
public class BarStylerBase implements BarStyler {
    @Override
    public void setUp(BarStyle statusBar, BarStyle navigationBar, Window window, View view, boolean statusBarIsDark,
            boolean navigationBarIsDark) {
    }

    @Override
    public void adjustWindow(Window window) {
    }
}

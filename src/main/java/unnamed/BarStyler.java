package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Draws an activity edge to edge behind its system bars, as far as the API level allows.
 */
public interface BarStyler {
    void setUp(BarStyle statusBar, BarStyle navigationBar, Window window, View view, boolean statusBarIsDark,
            boolean navigationBarIsDark);

    void adjustWindow(Window window);
}

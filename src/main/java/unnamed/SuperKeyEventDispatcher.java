package unnamed;

import android.view.KeyEvent;

/**
 * An activity that lets key helpers reach its base dispatchKeyEvent.
 */
public interface SuperKeyEventDispatcher {
    boolean superKeyEvent(KeyEvent event);
}

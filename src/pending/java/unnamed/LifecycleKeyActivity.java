/*
 * Base Activity that owns a b72 registry and routes key events. Decor-view handling gets the first
 * chance; AppCompatUtil then handles ordinary events, while the framework handles shortcuts.
 * dispatchKeyEventDefault exposes the framework dispatch, so calling it bypasses the overridden
 * dispatchKeyEvent.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public abstract class LifecycleKeyActivity extends Activity implements y62, KeyEventReceiver {
    public final b72 registry = new b72(this, true);

    @Override
    public final boolean dispatchKeyEventDefault(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View view = getWindow().getDecorView();
        if (KeyHelper.handleDecorKey(view, event)) {
            return true;
        }
        return AppCompatUtil.dispatchKeyEvent(this, view, this, event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View view = getWindow().getDecorView();
        if (KeyHelper.handleDecorKey(view, event)) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LifecycleInit.init(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The registry moves to CREATED before the framework saves state, so observers see that
        // change first.
        registry.c("setCurrentState");
        registry.e(Lifecycle2.CREATED);
        super.onSaveInstanceState(outState);
    }
}

/*
 * Wraps platform WindowInsets: consume operations return new WindowInsetsCompat objects, and the
 * stable insets are cached lazily. The copy constructor takes the cache over from another
 * instance, and setStableInsets replaces the cache directly.
 */
package unnamed;

import android.view.WindowInsets;

public class ConsumedWindowInsets extends ConsumingWindowInsets {
    public Insets stableInsetsCache = null;

    public ConsumedWindowInsets(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public ConsumedWindowInsets(WindowInsetsCompat windowInsetsCompat, ConsumedWindowInsets consumedWindowInsets) {
        super(windowInsetsCompat, consumedWindowInsets);
        this.stableInsetsCache = consumedWindowInsets.stableInsetsCache;
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        // This object is not changed. Instead, a new compat wrapper around the consumed platform
        // insets is returned, built with null as its first argument.
        return WindowInsetsCompat.c(null, this.insets.consumeStableInsets());
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.c(null, this.insets.consumeSystemWindowInsets());
    }

    @Override
    public final Insets getStableInsets() {
        // The stable insets are read from the four platform getters and cached. A null cache,
        // either at the start or after setStableInsets(null), causes a fresh read.
        if (this.stableInsetsCache == null) {
            WindowInsets windowInsets = this.insets;
            this.stableInsetsCache = Insets.b(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.stableInsetsCache;
    }

    @Override
    public boolean isConsumed() {
        return this.insets.isConsumed();
    }

    @Override
    public void setStableInsets(Insets stableInsets) {
        this.stableInsetsCache = stableInsets;
    }
}

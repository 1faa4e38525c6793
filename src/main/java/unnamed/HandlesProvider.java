/*
 * Merges the handles' saved bundles from a state registry with any bundles already kept, and on
 * save writes them out together with each live handle's current values.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

/**
 * The provider of the saved-state handles, registered under
 * "androidx.lifecycle.internal.SavedStateHandlesProvider": restored holds the handles' bundles by
 * view-model key, read from the registry once; saving gives each live handle's values.
 */
public final class HandlesProvider implements StateProvider {
    public static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";
    public final StateRegistry registry;
    public final HandlesViewModel viewModel;
    public Bundle restored;
    private boolean restoredOnce;

    public HandlesProvider(StateRegistry registry, HandlesViewModel viewModel) {
        this.registry = registry;
        this.viewModel = viewModel;
    }

    /**
     * Merges at most once until the next save; entries read from the registry overwrite keys of
     * the same name already in restored, and a null read leaves restored as it was.
     */
    public void ensureRestored() {
        if (!restoredOnce) {
            Bundle state = registry.consumeRestoredStateForKey(KEY);
            Bundle merged = new Bundle();
            if (restored != null) {
                merged.putAll(restored);
            }
            if (state != null) {
                merged.putAll(state);
            }
            restored = merged;
            restoredOnce = true;
        }
    }

    @Override
    public Bundle saveState() {
        Bundle out = new Bundle();
        if (restored != null) {
            out.putAll(restored);
        }
        // Live handles are written after the restored bundles, so a key present in both takes the
        // handle's current values.
        for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) viewModel.handles).entrySet()) {
            out.putBundle((String) entry.getKey(), ((SavedHandle) entry.getValue()).toBundle());
        }
        // Clearing the flag lets the next ensureRestored read the registry again and merge onto
        // what is kept.
        restoredOnce = false;
        return out;
    }
}

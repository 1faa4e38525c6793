/*
 * Collects saved state for lazily created state handles into one Bundle and merges previously
 * restored state back in. restoreState pulls the owner's restored bundle only once, until the next
 * saveState clears the restored flag. saveState then writes that merged state, plus every
 * non-empty handle bundle under its key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateBundleProvider implements SavedStateSource {
    public final AnimationJob owner;
    public final Callback3 lazyHandles;
    public boolean restored;
    public Bundle restoredState;

    public SavedStateBundleProvider(AnimationJob owner, StateOwner stateOwner) {
        this.owner = owner;
        this.lazyHandles = new Callback3(new ActivityInitializer(stateOwner, (byte) 5));
    }

    @Override
    public final Bundle saveState() {
        ValuePair[] pairs = new ValuePair[0];
        // Copying an empty pair array gives bundleOf no pairs, so the result starts empty.
        Bundle result = BundleUtils.bundleOf(Arrays.copyOf(pairs, 0));
        Bundle restored = this.restoredState;
        if (restored != null)
            result.putAll(restored);
        // Handle bundles are put after the restored state, so a handle's bundle replaces a
        // restored entry with the same key.
        for (Map.Entry entry : (Set<Map.Entry>) ((StateMap2) lazyHandles.getValue()).entries.entrySet()) {
            String key = (String) entry.getKey();
            Bundle state = ((BundleSupplier) ((HandleEntry) entry.getValue()).handle.provider).supply();
            if (!state.isEmpty()) {
                result.putBundle(key, state);
            }
        }
        this.restored = false;
        return result;
    }

    public final void restoreState() {
        if (!this.restored) {
            Bundle provider = this.owner.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            ValuePair[] pairs = new ValuePair[0];
            Bundle combined = BundleUtils.bundleOf(Arrays.copyOf(pairs, 0));
            Bundle restored = this.restoredState;
            if (restored != null)
                combined.putAll(restored);
            // The owner's bundle goes in last, so its entries win over earlier restored entries
            // with the same keys.
            if (provider != null)
                combined.putAll(provider);
            this.restoredState = combined;
            this.restored = true;
            StateMap2 value = (StateMap2) lazyHandles.getValue();
        }
    }
}

package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

/**
 * The saved-state registry of an owner: the providers by name, and the states restored for them,
 * each handed out once.
 */
public final class StateRegistry {
    public final LinkedHashMap<String, StateProvider> providers = new LinkedHashMap<>();
    public Bundle restoredState;

    public StateProvider getProvider(String key) {
        return providers.get(key);
    }

    /** Takes the state restored under key; a second call for the same key gives null. */
    public Bundle consumeRestoredStateForKey(String key) {
        if (restoredState == null) {
            return null;
        }
        Bundle state = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return state;
    }
}

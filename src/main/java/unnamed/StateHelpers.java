package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

/**
 * Saved-state handles and a remembered state that follows a value.
 */
public final class StateHelpers {
    private StateHelpers() {
    }

    /**
     * A handle seeded with the default arguments, then the restored values over them; an empty
     * handle when both are missing.
     */
    public static SavedHandle createHandle(Bundle restored, Bundle defaults) {
        LinkedHashMap<String, Object> values = new LinkedHashMap<>();
        if (defaults != null) {
            for (String key : defaults.keySet()) {
                values.put(key, defaults.get(key));
            }
        }
        if (restored != null) {
            for (String key : restored.keySet()) {
                values.put(key, restored.get(key));
            }
        }
        return new SavedHandle(values);
    }

    /**
     * A state remembered at this position that takes value on every composition, so lambdas
     * remembered earlier read the latest value through it. Other name: rememberUpdatedState.
     */
    public static MutableState rememberUpdated(Object value, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Markers.EMPTY_MARKER) {
            remembered = StateFactory.mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.setValue(value);
        return state;
    }
}

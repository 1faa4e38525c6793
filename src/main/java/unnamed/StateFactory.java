package unnamed;

/**
 * Makes state objects.
 * Other names its callers use for mutableStateOf: JsonParser, StateUtils, HttpUtilsKt, ComposeKit,
 * SnapshotState, hb1 (member P).
 */
public final class StateFactory {
    private StateFactory() {
    }

    /** A remembered state that takes value on every composition (BuildersKt's dialog content). */
    public static <T> MutableState<T> rememberUpdatedState(T value, UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == Markers.EMPTY_MARKER) {
            state = mutableStateOf(value);
            composer.updateRememberedValue(state);
        }
        ((MutableState<T>) state).setValue(value);
        return (MutableState<T>) state;
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return new MutableState(value);
    }
}

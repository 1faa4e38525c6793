package unnamed;

/**
 * Makes state objects.
 * Other names its callers use for mutableStateOf: JsonParser, StateUtils, HttpUtilsKt, ComposeKit,
 * SnapshotState, hb1 (member P).
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return new MutableState(value);
    }
}

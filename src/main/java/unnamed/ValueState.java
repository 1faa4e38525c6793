package unnamed;

/**
 * A state that can be read and written, as the settings screen (AppUiUtils) takes it. MutableState
 * is the one state class and implements it.
 * Other names its callers use: ValueState (AppUiUtils).
 */
public interface ValueState<T> extends DerivedValue<T> {
    void setValue(T value);
}

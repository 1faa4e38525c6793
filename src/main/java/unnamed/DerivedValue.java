package unnamed;

/**
 * A state that is only read (AppUiUtils.isSystemVpnSettingsAvailable, SettingsScreenContent's
 * enabled flag). MutableState implements it through ValueState.
 * Other names its callers use: DerivedValue (AppUiUtils), ReadableState (SettingsScreenContent).
 */
public interface DerivedValue<T> {
    T getValue();
}

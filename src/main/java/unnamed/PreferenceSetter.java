package unnamed;

/**
 * A settings row's setter (AppUiUtils.SettingsList): sets the row's state to the new value (a
 * Boolean from a switch or a section header, a String from a text or list row). The state is one
 * of Prefs' stored states (or a section's expanded flag), so the next pass stores it. The kind
 * numbers the row; the merged class's bodies are in no file and every row the list shows sets
 * its state the same way. Other names its callers used: SectionToggle (kinds 25-29).
 */
public final class PreferenceSetter extends ValueSetter {
    public PreferenceSetter(ValueState state, byte kind) {
        super(state, kind);
    }
}

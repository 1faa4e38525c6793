package unnamed;

import kotlin.Unit;

/**
 * A settings row's setter (AppUiUtils.SettingsList): sets the row's state to the new value (a
 * Boolean from a switch or a section header, a String from a text or list row). The state is one
 * of Prefs' stored states (or a section's expanded flag), so the next pass stores it. The kind
 * numbers the row; the merged class's bodies are in no file and every row the list shows sets
 * its state the same way. Other names its callers used: SectionToggle (kinds 25-29).
 */
public final class PreferenceSetter implements Action1 {
    private final ValueState state;
    private final byte kind;

    public PreferenceSetter(ValueState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

/**
 * A form field's change handler: writes the new value into the field's state. Kinds as
 * SubscriptionSettingsContent numbers its fields (20 remarks, 21 next profile, 22 URL, 23 user
 * agent, 24 request headers, 25 filter, 26 enabled, 27 auto update, 28 interval, 29 insecure URL;
 * 0 the pre profile); each sets its state.
 * Other names its callers used: SelectionSetter (the pre profile's picker), ToggleCallback (ReportLambda:
 * 5 the Tasker switch, 10 and 11 the subscription's remarks and URL); the settings list's rows'
 * setters (PreferenceSetter, ViewModelPreferenceSetter) are one too.
 */
public class ValueSetter implements Action1 {
    public final ValueState state;
    public final byte kind;

    public ValueSetter(ValueState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}

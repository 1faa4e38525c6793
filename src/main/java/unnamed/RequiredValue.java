package unnamed;

/**
 * Reads a state that must hold a value. Stands for StateActionHandler case 3 (pending merged
 * class), as QrComposeUtils.access$renderPanelContent uses it.
 */
public final class RequiredValue implements Action0 {
    private final MutableState state;

    public RequiredValue(MutableState state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        Object value = state.getValue();
        if (value == null) {
            Errors.illegalState("Required value was null.");
        }
        return value;
    }
}

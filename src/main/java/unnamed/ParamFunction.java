package unnamed;

/** The first value of a saved state of the policy group form: a state holding the value (kinds 1-3). */
public final class ParamFunction implements Callback2 {
    private final Object value;

    public ParamFunction(Object value, byte kind) {
        this.value = value;
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableStateOf(value);
    }
}

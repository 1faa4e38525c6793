package unnamed;

/** The first value of the policy group form's test-outbounds switch: a state holding the flag. */
public final class BooleanFunction implements Callback2 {
    private final boolean value;

    public BooleanFunction(boolean value) {
        this.value = value;
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableStateOf(value);
    }
}

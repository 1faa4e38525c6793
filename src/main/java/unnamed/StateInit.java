package unnamed;

/** The initial value of the scan screen's saved flag: a state holding false. */
public final class StateInit implements Action0 {

    public StateInit(byte kind) {
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableStateOf(Boolean.FALSE);
    }
}

package unnamed;

/** The initial value of a saved flag: a state holding false (the scan screen; kind 22 the editors' delete confirmation). */
public final class StateInit implements Callback2 {

    public StateInit(byte kind) {
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableStateOf(Boolean.FALSE);
    }
}

package unnamed;

/**
 * The initial values AppUiUtils remembers (saveable): kinds 14-21 the settings sections'
 * expanded flags (UI, VPN, core, mux, fragment, observatory, advanced, mode), each a state that
 * starts expanded, so the screen opens showing every topic. Kinds 3 and 5 (a text selection's
 * registry and state) belong to a library helper that nothing in the build runs.
 */
public final class InitialStateFactory implements Action {
    private final byte kind;

    public InitialStateFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind >= 14 && kind <= 21) {
            return StateFactory.mutableStateOf(Boolean.TRUE);
        }
        throw new IllegalStateException("no body for InitialStateFactory kind " + kind + " in the build");
    }
}

package unnamed;

/** Whether the composition runs in an inspector (never in the app). */
public final class ModeLocals {
    public static final CompositionLocal INSPECTION = new CompositionLocal(Boolean.FALSE);

    private ModeLocals() {
    }
}

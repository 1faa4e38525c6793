package unnamed;

/** The empty modifier, where chains start. */
public final class ModifierRoot extends ContentState {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() {
    }
}

package unnamed;

/** The empty modifier, where chains start. Other names its callers use: EmptyModifier (INSTANCE). */
public final class ModifierRoot extends ContentState {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() {
    }
}

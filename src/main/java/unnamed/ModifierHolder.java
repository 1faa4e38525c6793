package unnamed;

/** Holds the modifier that composables start from when the caller gives none. */
public final class ModifierHolder {
    public final ContentState modifier = ModifierRoot.INSTANCE;
}

package unnamed;

/** The composition local for the result registry owner; unset, so callers look up the context chain. */
public final class ActivityLocals {
    public static final CompositionLocal LocalRegistryOwner = new CompositionLocal(null);

    private ActivityLocals() {
    }
}

package unnamed;

/** The composition local of the LifecycleOwnerRef; none is provided by the plain host. */
public final class LifecycleLocals {
    public static final CompositionLocal owner = new CompositionLocal(null);
    /** BuildersKt's name for it. */
    public static final CompositionLocal OWNER = owner;

    private LifecycleLocals() {
    }
}

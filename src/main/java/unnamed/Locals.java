package unnamed;

/**
 * The composition locals that the host view provides.
 * Other names its callers use: AndroidLocals.
 */
public final class Locals {
    /** The Context of the host view. */
    public static final CompositionLocal CONTEXT = new CompositionLocal(null);

    private Locals() {
    }
}

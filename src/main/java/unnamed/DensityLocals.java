package unnamed;

/** The density as a composition local; by default 1 pixel per dp. */
public final class DensityLocals {
    public static final CompositionLocal DENSITY = new CompositionLocal(new DensityRef(1.0F));

    private DensityLocals() {
    }
}

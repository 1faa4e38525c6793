package unnamed;

/** Graphics layer defaults: the shadow colour is opaque black. */
public final class LayerDefaults {
    public static final long SHADOW_COLOR = 0xFF000000L << 32;

    private LayerDefaults() {
    }
}

package unnamed;

/**
 * Modifier helpers of the layout nodes. Other names its callers use: la.X (TerComponentsKt),
 * z95.b0.
 */
public final class TerUiUtils {
    private TerUiUtils() {
    }

    /** The modifier as the node keeps it; the plain stand-in's elements need no composed form. */
    public static ContentState materialize(UiComposer composer, ContentState modifier) {
        return modifier;
    }

    /** The packed color in sRGB. */
    public static long toSrgbColor(long color) {
        return ColorValue.convert(color, ColorSpaceSet.SRGB);
    }

    /** An sRGB color from its 32-bit ARGB value. */
    public static long color(long argb) {
        return (argb & 0xffffffffL) << 32;
    }
}

package unnamed;

/**
 * A color space of the packed colors (ColorValue): its id (the low 6 bits of a packed color),
 * the range of each component, and the conversion of its components to and from linear sRGB,
 * through which ColorValue.convert passes. Other names its callers use: ColorSpaceDesc
 * (QrComposeUtils).
 */
public abstract class ColorSpaceBase {
    public final String name;
    public final int id;

    protected ColorSpaceBase(String name, int id) {
        this.name = name;
        this.id = id;
    }

    /** True for sRGB, whose colors pack as 8-bit ARGB in the high 32 bits. */
    public boolean isSrgb() {
        return false;
    }

    public abstract float minValue(int component);

    public abstract float maxValue(int component);

    /** Turns the three components in place into linear sRGB red, green and blue. */
    public abstract void toLinearSrgb(float[] components);

    /** Turns linear sRGB red, green and blue in place into this space's components. */
    public abstract void fromLinearSrgb(float[] components);

    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }

    /** The packed color model: component count in the high 32 bits, model id (RGB 0, Lab 1) low. */
    public static final long MODEL_RGB = 12884901888L;
    public static final long MODEL_LAB = 12884901889L;

    /** This space's packed color model. */
    public long model = MODEL_RGB;
}

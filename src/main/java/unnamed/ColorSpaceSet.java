package unnamed;

/** The color spaces of packed colors, by id. */
public final class ColorSpaceSet {
    /** The D65 reference white (CIE xy) of both spaces. */
    public static final float[] REFERENCE = {0.3127F, 0.3290F};
    public static final RgbSpace SRGB = new RgbSpace("sRGB IEC61966-2.1", 0);
    public static final LabSpace OKLAB = new LabSpace("Oklab", 1);
    public static final ColorSpaceBase[] BY_ID = {SRGB, OKLAB};

    private ColorSpaceSet() {
    }
}

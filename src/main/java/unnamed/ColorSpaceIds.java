package unnamed;

/**
 * The color spaces that QrComposeUtils' packed-color fixes name. defaultSpace is sRGB; the others
 * are spaces outside ColorSpaceSet (ids above 15): no packed color of this app carries them
 * (ColorValue.colorSpace knows ids 0 and 1), so only their ids are read.
 */
public final class ColorSpaceIds {
    public static final ColorSpaceBase defaultSpace = ColorSpaceSet.SRGB;
    public static final ColorSpaceBase legacySpace = new RgbSpace("legacy", 16);
    public static final ColorSpaceBase api34SpaceA = new RgbSpace("api34 A", 17);
    public static final ColorSpaceBase api34SpaceB = new RgbSpace("api34 B", 18);
    public static final ColorSpaceBase api36Space = new RgbSpace("api36", 19);
    public static final ColorSpaceBase convertedSpaceA = new RgbSpace("converted A", 20);
    public static final ColorSpaceBase convertedSpaceB = new RgbSpace("converted B", 21);

    private ColorSpaceIds() {
    }
}

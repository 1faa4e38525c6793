package unnamed;

/**
 * The named color spaces that PlatformHelpers.createBitmapWithColorSpace matches a space against,
 * to pick the platform's ColorSpace.Named. Only their identity is read (ValueUtils.matches), so
 * beside sRGB (ColorSpaceSet.SRGB) each is a plain RgbSpace under its name, with ids after
 * ColorSpaceIds'.
 */
public final class StandardColorSpaces {
    public static final ColorSpaceBase SRGB = ColorSpaceSet.SRGB;
    public static final ColorSpaceBase ACES = new RgbSpace("ACES2065-1", 22);
    public static final ColorSpaceBase ACESCG = new RgbSpace("ACEScg", 23);
    public static final ColorSpaceBase ADOBE_RGB = new RgbSpace("Adobe RGB (1998)", 24);
    public static final ColorSpaceBase BT2020 = new RgbSpace("Rec. ITU-R BT.2020-1", 25);
    public static final ColorSpaceBase BT709 = new RgbSpace("Rec. ITU-R BT.709-5", 26);
    public static final ColorSpaceBase CIE_LAB = new RgbSpace("Generic L*a*b*", 27);
    public static final ColorSpaceBase CIE_XYZ = new RgbSpace("Generic XYZ", 28);
    public static final ColorSpaceBase DCI_P3 = new RgbSpace("SMPTE RP 431-2-2007 DCI (P3)", 29);
    public static final ColorSpaceBase DISPLAY_P3 = new RgbSpace("Display P3", 30);
    public static final ColorSpaceBase EXTENDED_SRGB = new RgbSpace("scRGB-nl IEC 61966-2-2:2003", 31);
    public static final ColorSpaceBase LINEAR_EXTENDED_SRGB = new RgbSpace("scRGB IEC 61966-2-2:2003", 32);
    public static final ColorSpaceBase LINEAR_SRGB = new RgbSpace("sRGB IEC61966-2.1 (Linear)", 33);
    public static final ColorSpaceBase NTSC_1953 = new RgbSpace("NTSC (1953)", 34);
    public static final ColorSpaceBase PRO_PHOTO_RGB = new RgbSpace("ROMM RGB ISO 22028-2:2013", 35);
    public static final ColorSpaceBase SMPTE_C = new RgbSpace("SMPTE-C RGB", 36);

    private StandardColorSpaces() {
    }
}

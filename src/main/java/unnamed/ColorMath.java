package unnamed;

import android.graphics.Color;

/**
 * Static helpers for color conversion and blending; every result is a packed color int.
 */
public abstract class ColorMath {

    public static final int ZERO = 0;

    /**
     * Convert CIE XYZ (D65) values to sRGB.
     *
     * Inputs are expected in the 0..100 range.
     */
    public static int xyzToRgb(double x100, double y100, double z100) {
        // Linear RGB components (pre gamma correction), scaled to the 0..1 range.
        double rLinear = (3.2406 * x100 - 1.5372 * y100 - 0.4986 * z100) / 100.0;
        double gLinear = (-0.9689 * x100 + 1.8758 * y100 + 0.0415 * z100) / 100.0;
        double bLinear = (0.0557 * x100 - 0.2040 * y100 + 1.0570 * z100) / 100.0;

        // sRGB gamma correction.
        double r = rLinear > 0.0031308 ? 1.055 * Math.pow(rLinear, 1.0 / 2.4) - 0.055 : 12.92 * rLinear;
        double g = gLinear > 0.0031308 ? 1.055 * Math.pow(gLinear, 1.0 / 2.4) - 0.055 : 12.92 * gLinear;
        double b = bLinear > 0.0031308 ? 1.055 * Math.pow(bLinear, 1.0 / 2.4) - 0.055 : 12.92 * bLinear;

        // Convert from 0..1 to 0..255.
        int rByte = (int) Math.round(r * 255.0);
        // Out-of-gamut XYZ gives linear values outside 0..1, so the rounded byte can fall below 0
        // or above 255. Each channel is clamped before Color.rgb.
        if (rByte < 0) {
            rByte = 0;
        } else if (rByte > 255) {
            rByte = 255;
        }

        int gByte = (int) Math.round(g * 255.0);
        if (gByte < 0) {
            gByte = 0;
        } else if (gByte > 255) {
            gByte = 255;
        }

        int bByte = (int) Math.round(b * 255.0);
        if (bByte < 0) {
            bByte = 0;
        } else if (bByte > 255) {
            bByte = 255;
        }

        return Color.rgb(rByte, gByte, bByte);
    }

    /**
     * Blend two colors in ARGB space, the first drawn over the second.
     *
     * out_alpha = a_first + a_second * (1 - a_first)
     * out_rgb   = (rgb_first * a_first + rgb_second * a_second * (1 - a_first)) / out_alpha
     */
    public static int blendColors(int background, int foreground) {
        int fgA = Color.alpha(foreground);
        int bgA = Color.alpha(background);

        // Combined alpha uses integer division. For example, bgA = fgA = 128 gives 255 -
        // 127*127/255 = 255 - 63 = 192.
        int outA = 255 - (((255 - bgA) * (255 - fgA)) / 255);
        int outR = blendChannel(Color.red(background), bgA, Color.red(foreground), fgA, outA);
        int outG = blendChannel(Color.green(background), bgA, Color.green(foreground), fgA, outA);
        int outB = blendChannel(Color.blue(background), bgA, Color.blue(foreground), fgA, outA);

        return Color.argb(outA, outR, outG, outB);
    }

    public static int blendChannel(int bg, int bgA, int fg, int fgA, int outA) {
        // Both colors fully transparent gives outA 0. Returning 0 avoids dividing by zero.
        if (outA == 0) {
            return 0;
        }

        int numerator = (bg * 255 * bgA) + (fg * fgA * (255 - bgA));
        // Integer division truncates, so channels round down.
        return numerator / (outA * 255);
    }
}

package unnamed;

/**
 * A packed color, boxed (as a color travels in a list or a triple). In the packed long, sRGB
 * keeps 8-bit ARGB in the high 32 bits and 0 in the low ones; another space keeps red, green and
 * blue as half floats at bits 48, 32 and 16, a 10-bit alpha at bit 6 and the space id in the low
 * 6 bits. The static members read and convert packed colors.
 * Other names its callers use: Color (boxed); ColorValues (QrComposeUtils: white, convert).
 */
public final class ColorValue {
    /** The bits of the unspecified color, which no real color packs to. */
    public static final int SENTINEL = 16;
    public static final long TRANSPARENT = 0L;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static ColorSpaceBase colorSpace(long color) {
        return ColorSpaceSet.BY_ID[(int) (color & 0x3fL)];
    }

    public static float alpha(long color) {
        if ((color & 0x3fL) == 0L) {
            return (float) (color >>> 56 & 0xffL) / 255.0F;
        }
        return (float) (color >>> 6 & 0x3ffL) / 1023.0F;
    }

    public static float red(long color) {
        if ((color & 0x3fL) == 0L) {
            return (float) (color >>> 48 & 0xffL) / 255.0F;
        }
        return halfToFloat((short) (color >>> 48 & 0xffffL));
    }

    public static float green(long color) {
        if ((color & 0x3fL) == 0L) {
            return (float) (color >>> 40 & 0xffL) / 255.0F;
        }
        return halfToFloat((short) (color >>> 32 & 0xffffL));
    }

    public static float blue(long color) {
        if ((color & 0x3fL) == 0L) {
            return (float) (color >>> 32 & 0xffL) / 255.0F;
        }
        return halfToFloat((short) (color >>> 16 & 0xffffL));
    }

    /** The same color with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        return pack(red(color), green(color), blue(color), alpha, colorSpace(color));
    }

    /** The color in another space, its alpha kept. */
    public static long convert(long color, ColorSpaceBase space) {
        ColorSpaceBase from = colorSpace(color);
        if (from == space) {
            return color;
        }
        float[] components = {red(color), green(color), blue(color)};
        from.toLinearSrgb(components);
        space.fromLinearSrgb(components);
        return pack(components[0], components[1], components[2], alpha(color), space);
    }

    /** Packs components, each clamped to its range in the space. */
    public static long pack(float red, float green, float blue, float alpha, ColorSpaceBase space) {
        red = Math.max(space.minValue(0), Math.min(red, space.maxValue(0)));
        green = Math.max(space.minValue(1), Math.min(green, space.maxValue(1)));
        blue = Math.max(space.minValue(2), Math.min(blue, space.maxValue(2)));
        alpha = Math.max(0.0F, Math.min(alpha, 1.0F));
        if (space.isSrgb()) {
            return (long) ((int) (alpha * 255.0F + 0.5F) << 24 | (int) (red * 255.0F + 0.5F) << 16
                    | (int) (green * 255.0F + 0.5F) << 8 | (int) (blue * 255.0F + 0.5F)) << 32;
        }
        return (floatToHalf(red) & 0xffffL) << 48 | (floatToHalf(green) & 0xffffL) << 32
                | (floatToHalf(blue) & 0xffffL) << 16 | ((int) (alpha * 1023.0F + 0.5F) & 0x3ffL) << 6
                | space.id & 0x3fL;
    }

    static float halfToFloat(short half) {
        int bits = half & 0xffff;
        int sign = bits >>> 15;
        int exponent = bits >>> 10 & 0x1f;
        int mantissa = bits & 0x3ff;
        float magnitude;
        if (exponent == 0) {
            magnitude = mantissa / 1024.0F * (float) Math.pow(2, -14);
        } else if (exponent == 31) {
            magnitude = mantissa == 0 ? Float.POSITIVE_INFINITY : Float.NaN;
        } else {
            magnitude = (1.0F + mantissa / 1024.0F) * (float) Math.pow(2, exponent - 15);
        }
        return sign == 0 ? magnitude : -magnitude;
    }

    static short floatToHalf(float value) {
        int bits = Float.floatToRawIntBits(value);
        int sign = bits >>> 31;
        int exponent = (bits >>> 23 & 0xff) - 112;
        int mantissa = bits & 0x7fffff;
        int out;
        if ((bits >>> 23 & 0xff) == 255) {
            out = 31 << 10 | (mantissa != 0 ? 512 : 0);
        } else if (exponent >= 31) {
            out = 31 << 10;
        } else if (exponent <= 0) {
            out = exponent >= -10 ? ((mantissa | 0x800000) >> 1 - exponent) + 0x1000 >> 13 : 0;
        } else {
            out = (exponent << 10 | mantissa >> 13) + (mantissa >> 12 & 1);
        }
        return (short) (sign << 15 | out);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Color(" + red(value) + ", " + green(value) + ", " + blue(value) + ", " + alpha(value) + ", "
                + colorSpace(value).name + ")";
    }

    /** Opaque white in sRGB. Other name: ColorValues.white. */
    public static final long WHITE = 0xffffffff00000000L;
}

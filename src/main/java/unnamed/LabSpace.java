/*
 * Converts colors between OKLAB and linear sRGB in place in a three-element array. Both directions
 * pass through cone responses: one direction takes cube roots and the other cubes them back, so
 * the two are inverses up to float rounding.
 */
package unnamed;

/**
 * The OKLAB perceptual color space: L in 0..1, a and b in -0.5..0.5. Converted from linear sRGB
 * through the LMS cone responses and their cube roots.
 */
public final class LabSpace extends ColorSpaceBase {

    public LabSpace(String name, int id) {
        super(name, id);
        model = MODEL_LAB;
    }

    @Override
    public float minValue(int component) {
        return component == 0 ? 0.0F : -0.5F;
    }

    @Override
    public float maxValue(int component) {
        return component == 0 ? 1.0F : 0.5F;
    }

    @Override
    public void toLinearSrgb(float[] components) {
        double lightness = components[0];
        double a = components[1];
        double b = components[2];
        // Maps L, a, b to cube-rooted cone responses; for L=1, a=b=0 all three are 1.
        double l = lightness + 0.3963377774 * a + 0.2158037573 * b;
        double m = lightness - 0.1055613458 * a - 0.0638541728 * b;
        double s = lightness - 0.0894841775 * a - 1.2914855480 * b;
        // Cubing undoes the cube root that fromLinearSrgb takes.
        l = l * l * l;
        m = m * m * m;
        s = s * s * s;
        // For l=m=s=1 each row sums to about 1, so the result is white: 4.0767-3.3077+0.2310≈1.
        components[0] = (float) (4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s);
        components[1] = (float) (-1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s);
        components[2] = (float) (-0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s);
    }

    @Override
    public void fromLinearSrgb(float[] components) {
        double r = components[0];
        double g = components[1];
        double b = components[2];
        // Math.cbrt keeps the sign, so negative out-of-gamut inputs give real results instead of
        // NaN.
        double l = Math.cbrt(0.4122214708 * r + 0.5363325363 * g + 0.0514459929 * b);
        double m = Math.cbrt(0.2119034982 * r + 0.6806995451 * g + 0.1073969566 * b);
        double s = Math.cbrt(0.0883024619 * r + 0.2817188376 * g + 0.6299787005 * b);
        // For r=g=b=1 each cube root is 1, which gives L=1.0000 with a and b at 0 because both of
        // those rows sum to zero.
        components[0] = (float) (0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s);
        components[1] = (float) (1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s);
        components[2] = (float) (0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s);
    }
}

package unnamed;

/** The sRGB color space: components 0..1 with the sRGB transfer curve. */
public final class RgbSpace extends ColorSpaceBase {

    public RgbSpace(String name, int id) {
        super(name, id);
    }

    @Override
    public boolean isSrgb() {
        return true;
    }

    @Override
    public float minValue(int component) {
        return 0.0F;
    }

    @Override
    public float maxValue(int component) {
        return 1.0F;
    }

    @Override
    public void toLinearSrgb(float[] components) {
        for (int i = 0; i < 3; i++) {
            double c = components[i];
            components[i] = (float) (c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
    }

    @Override
    public void fromLinearSrgb(float[] components) {
        for (int i = 0; i < 3; i++) {
            double c = components[i];
            components[i] = (float) (c <= 0.0031308 ? c * 12.92 : 1.055 * Math.pow(c, 1.0 / 2.4) - 0.055);
        }
    }
}

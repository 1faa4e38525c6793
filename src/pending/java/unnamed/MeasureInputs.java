/*
 * Bundles the inputs for a measurement: a DensityInfo, layout direction, font family resolver and
 * packed constraints. Density and font scale are copied out as floats at construction. toString
 * prints every input and renders the constraints through ConstraintValues.describe.
 */
package unnamed;

public final class MeasureInputs {
    public static final LegacyApiHelper DEFAULT_CONFIG = new LegacyApiHelper((byte) 29);
    public final long constraints;
    public final DensityInfo density;
    public final float densityValue;
    public final Direction layoutDirection;
    public final float fontScale;
    public final FontResolver fontFamilyResolver;

    public MeasureInputs(DensityInfo density, Direction layoutDirection, FontResolver fontFamilyResolver, long constraints) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
        // Both floats are read once here, so later changes inside the DensityInfo object do not
        // show up in these fields.
        this.densityValue = density.getDensity();
        this.fontScale = density.getFontScale();
    }

    @Override
    public final String toString() {
        String constraintsText = ConstraintValues.describe(this.constraints);
        StringBuilder sb = new StringBuilder("MeasureInputs(density=");
        sb.append(this.density);
        sb.append(", densityValue=");
        sb.append(this.densityValue);
        sb.append(", fontScale=");
        sb.append(this.fontScale);
        sb.append(", layoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", fontFamilyResolver=");
        sb.append(this.fontFamilyResolver);
        sb.append(", constraints=");
        sb.append(constraintsText);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Immutable pair of display density and font scale, exposed through DensityScope, with value-based
 * equality and hashing.
 */
package unnamed;

public final class ScaledDensity implements DensityScope {
    public final float density;
    public final float fontScale;

    public ScaledDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaledDensity)) {
            return false;
        }
        ScaledDensity scaledDensity = (ScaledDensity) obj;
        // Float.compare makes NaN equal to itself and keeps 0.0 and -0.0 apart, which matches
        // Float.hashCode below, so equal objects always hash alike.
        return Float.compare(this.density, scaledDensity.density) == 0 && Float.compare(this.fontScale, scaledDensity.fontScale) == 0;
    }

    public final int hashCode() {
        // Hash is 31 * hash(density) + hash(fontScale), the usual two-field combination.
        return Float.hashCode(this.fontScale) + (Float.hashCode(this.density) * 31);
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    public final String toString() {
        return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ')';
    }
}

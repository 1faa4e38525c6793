/*
 * A density scope whose density and font scale are both fixed at 1, whatever kind it holds.
 */
package unnamed;

public final class UnitScale implements DensityScope {
    public final byte kind;

    public UnitScale(byte b) {
        this.kind = b;
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }

    @Override
    public final float getDensity() {
        return 1.0f;
    }
}

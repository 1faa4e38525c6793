package unnamed;

/** The screen density (pixels per dp). */
public final class DensityRef {
    private final float density;

    public DensityRef(float density) {
        this.density = density;
    }

    public float density() {
        return density;
    }
}

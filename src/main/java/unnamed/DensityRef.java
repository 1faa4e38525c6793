package unnamed;

/** The screen density (pixels per dp). Other name its callers used: Renderer.fromContext (OverscrollEdgeEffect). */
public final class DensityRef {
    public final float density;

    public DensityRef(float density) {
        this.density = density;
    }

    public float density() {
        return density;
    }
}

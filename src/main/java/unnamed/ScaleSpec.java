package unnamed;

/** How an image is scaled into its bounds (the plain views ignore it). */
public final class ScaleSpec {
    public final String name;

    public ScaleSpec(String name) {
        this.name = name;
    }
}

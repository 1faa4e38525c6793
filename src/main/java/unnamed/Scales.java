package unnamed;

/** The image scales. */
public final class Scales {
    /** Scales the image to fit inside its bounds, keeping its aspect ratio. */
    public static final ScaleSpec DEFAULT = new ScaleSpec("Fit");

    private Scales() {
    }
}

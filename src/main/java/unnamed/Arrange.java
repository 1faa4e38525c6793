package unnamed;

/** Arrangement constants. */
public final class Arrange {
    public static final HorizontalArrange START = new HorizontalArrange();
    public static final VerticalArrange TOP = new VerticalArrange();

    private Arrange() {
    }

    /** Children centred along the main axis (rows and columns). */
    public static final HorizontalArrange CENTER = new HorizontalArrange();
}

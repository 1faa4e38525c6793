package unnamed;

/** Arrangement constants. */
public final class Arrange {
    public static final HorizontalArrange START = new HorizontalArrange();
    public static final VerticalArrange TOP = new VerticalArrange();

    private Arrange() {
    }

    /** Children spaced by a gap (in dp; the gap is the renderer's). Other name: StyleConfig(gap, true, SpacingAlignment). */
    public static VerticalArrange spacedBy(float gap) {
        return new VerticalArrange();
    }

    /** Children centred along the main axis (rows and columns). */
    public static final HorizontalArrange CENTER = new HorizontalArrange();
}

package unnamed;

/** Shape constants. */
public final class Shapes {
    public static final RectShape RECTANGLE = new RectShape();

    private Shapes() {
    }
}

package unnamed;

/** The plain shapes. */
public final class ShapeDefaults {
    public static final ShapeSpec rectangle = new ShapeSpec(0.0f);

    private ShapeDefaults() {
    }
}

package unnamed;

/** The plain shapes. Other names its callers use: Shapes.RECTANGLE (RectShape). */
public final class ShapeDefaults {
    public static final ShapeSpec rectangle = new ShapeSpec(0.0f);

    private ShapeDefaults() {
    }
}

/*
 * Hands out ShapeSpec values: one shared circle instance, or a new spec per given radius.
 */
package unnamed;

/** Rounded shapes. */
public final class Corners {
    public static final ShapeSpec circle = new ShapeSpec(-1.0f);

    private Corners() {
    }

    /**
     * Each call builds a fresh ShapeSpec, passing the radius through unchecked.
     */
    public static ShapeSpec rounded(float radius) {
        return new ShapeSpec(radius);
    }
}

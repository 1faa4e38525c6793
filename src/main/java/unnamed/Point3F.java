package unnamed;

/**
 * Extends a two-coordinate point with a third coordinate, z, which cannot be changed.
 */
public final class Point3F extends Point2F {
    public final float z;

    public Point3F(float x, float y, float z) {
        super(x, y);
        this.z = z;
    }
}

package unnamed;

/** A shape for clips and backgrounds: rounded corners of the given radius (dp; -1 a circle). Other names: RoundShape, RectShape. */
public final class ShapeSpec {
    public final float radius;

    public ShapeSpec(float radius) {
        this.radius = radius;
    }
}

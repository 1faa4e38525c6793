package unnamed;

/** A shape with rounded corners of the given radius in dp (or percent). */
public final class RoundShape extends ShapeSpec {
    public final float radius;
    public final boolean percent;

    public RoundShape(float radius, boolean percent) {
        this.radius = radius;
        this.percent = percent;
    }
}

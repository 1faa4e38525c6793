package unnamed;

/** Rounded-corner shapes. */
public final class Corners {
    public static final RoundShape CIRCLE = new RoundShape(50.0F, true);

    private Corners() {
    }

    public static RoundShape rounded(float radius) {
        return new RoundShape(radius, false);
    }

    public static RoundShape pill() {
        return CIRCLE;
    }
}

package unnamed;

/** Box layout policies. */
public final class Boxes {
    private Boxes() {
    }

    public static BoxPolicy policy(PointAlign alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}

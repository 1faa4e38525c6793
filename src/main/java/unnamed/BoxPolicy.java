package unnamed;

/** The layout policy of a box: its node stacks its children (a vertical LinearLayout in the plain views). */
public final class BoxPolicy {
    public final PointAlign alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(PointAlign alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}

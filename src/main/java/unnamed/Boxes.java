package unnamed;

/** Boxes: the policy of a box node, and an empty box. Other names: Boxes.policy, PlainViews.emptyBox. */
public final class Boxes {
    private Boxes() {
    }

    public static MeasurePolicySpec boxPolicy(BoxAlign alignment, boolean propagateMinConstraints) {
        return new MeasurePolicySpec(alignment);
    }

    /** A box without content: a plain view. */
    public static void box(ContentState modifier, UiComposer composer, int changed) {
        PlainViews.spacer(composer);
    }
}

package unnamed;

/**
 * Size modifiers; the plain stand-in measures nothing, so they keep the chain as it is.
 * Other names its callers use (TerComposables): FILL_MAX (fillMaxSize), fillWidth (fillMaxWidth),
 * minHeight (heightIn), square (size); Modifiers.heightIn (ReportLambda, hx3.g; Modifiers.NONE, jl2.W, is
 * ModifierRoot.INSTANCE).
 */
public final class Sizing {
    public static final FillModifier fillMaxSize = new FillModifier(3, 1.0f);

    private Sizing() {
    }

    public static ContentState size(ContentState modifier, float size) {
        return modifier;
    }

    public static ContentState width(ContentState modifier, float width) {
        return modifier;
    }

    public static ContentState height(ContentState modifier, float height) {
        return modifier;
    }

    public static ContentState fillMaxWidth(ContentState modifier, float fraction) {
        return modifier;
    }

    /** A compiled default-argument call: mask bit 2 leaves max unbounded. */
    public static ContentState heightIn(ContentState modifier, float min, float max, int mask) {
        return modifier;
    }

    public static ContentState size(ContentState modifier, float width, float height) {
        return modifier;
    }

    /** LambdaDispatcher kind 13's size modifier. */
    public static ContentState of(ContentState modifier, float fraction) {
        return modifier;
    }
}

package unnamed;

/**
 * Padding and clip modifiers; the plain stand-in keeps the chain as it is. Other names its callers
 * use: ModifierUtils (paddingHv is padding, paddingHvDefault paddingHV, paddingDefault paddingEach).
 */
public final class Paddings {
    private Paddings() {
    }

    public static ContentState padding(ContentState modifier, float horizontal, float vertical) {
        return modifier;
    }

    /** A compiled default-argument call: mask bits leave the unnamed sides at 0. */
    public static ContentState paddingHV(ContentState modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }

    public static ContentState paddingEach(ContentState modifier, float start, float top, float end, float bottom, int mask) {
        return modifier;
    }

    public static ContentState clip(ContentState modifier, ShapeSpec shape) {
        return modifier;
    }

    public static ContentState paddingAll(ContentState modifier, float all) {
        return modifier;
    }

    public static ContentState paddingEach(ContentState modifier, float start, float top, float end, float bottom) {
        return modifier;
    }
}

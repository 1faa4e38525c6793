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

    /** Padding by a padding-values object (raw jg2.e0); the plain stand-in keeps the chain as it is. */
    public static ContentState padding(ContentState modifier, Object paddingValues) {
        return modifier;
    }

    /** Padding values from a compiled default-argument call (Defaults3); the plain views take none. */
    public static Object of(int mask, float padding) {
        return null;
    }

    /** A list's content padding (raw jg2.h, a padding-values object vy2); the plain views take none. */
    public static Object contentPadding(UiComposer composer) {
        return null;
    }
}

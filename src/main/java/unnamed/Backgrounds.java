package unnamed;

/** Background modifiers; the plain views ignore colours. */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static UiModifier solid(UiModifier modifier, long color, ShapeSpec shape) {
        return modifier;
    }

    /** The mask is a compiled default-argument call. */
    public static UiModifier brush(UiModifier modifier, CommonValue brush, ShapeSpec shape, int mask) {
        return modifier;
    }
}

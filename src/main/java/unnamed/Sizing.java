package unnamed;

/** Size modifiers; the plain views keep their natural size, so each returns the modifier it got. */
public final class Sizing {
    public static final FillModifier FILL_MAX = new FillModifier(1.0F);

    private Sizing() {
    }

    public static UiModifier fillWidth(UiModifier modifier, float fraction) {
        return modifier;
    }

    public static UiModifier width(UiModifier modifier, float width) {
        return modifier;
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return modifier;
    }

    public static UiModifier size(UiModifier modifier, float width, float height) {
        return modifier;
    }

    public static UiModifier square(UiModifier modifier, float size) {
        return modifier;
    }

    /** The mask is a compiled default-argument call. */
    public static UiModifier minHeight(UiModifier modifier, float min, float max, int mask) {
        return modifier;
    }
}

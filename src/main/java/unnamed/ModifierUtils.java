package unnamed;

/** Padding and clip modifiers and the dialog's theme tokens; the plain views ignore paddings and clips. */
public final class ModifierUtils {
    public static final String DIALOG_SHAPE = "dialog.shape";
    public static final String CONTAINER_COLOR = "dialog.container";
    public static final String ICON_COLOR = "dialog.icon";
    public static final String TITLE_COLOR = "dialog.title";
    public static final String TEXT_COLOR = "dialog.text";

    private ModifierUtils() {
    }

    public static UiModifier paddingAll(UiModifier modifier, float all) {
        return modifier;
    }

    public static UiModifier paddingHv(UiModifier modifier, float horizontal, float vertical) {
        return modifier;
    }

    /** The mask is a compiled default-argument call. */
    public static UiModifier paddingHvDefault(UiModifier modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }

    public static UiModifier paddingEach(UiModifier modifier, float start, float top, float end, float bottom) {
        return modifier;
    }

    /** The mask is a compiled default-argument call. */
    public static UiModifier paddingDefault(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier;
    }

    public static UiModifier clip(UiModifier modifier, ShapeSpec shape) {
        return modifier;
    }
}

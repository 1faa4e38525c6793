package unnamed;

/** The dialog's theme tokens (its padding and clip modifiers are Paddings'). */
public final class ModifierUtils {
    public static final String DIALOG_SHAPE = "dialog.shape";
    public static final String CONTAINER_COLOR = "dialog.container";
    public static final String ICON_COLOR = "dialog.icon";
    public static final String TITLE_COLOR = "dialog.title";
    public static final String TEXT_COLOR = "dialog.text";

    private ModifierUtils() {
    }
}

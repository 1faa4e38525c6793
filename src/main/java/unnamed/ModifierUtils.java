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

    /** The settings list's bottom spacer over the navigation bar: the plain views have no bar, so nothing is shown. */
    public static void NavigationBarSpacer(Object modifier, UiComposer composer, int changed) {
    }

    /** AppUiUtils' text selection (library modifiers and geometry): no body in the build. */
    public static ContentState onKeyEvent(ContentState modifier, Object handler) {
        throw new IllegalStateException("no body for ModifierUtils.onKeyEvent in the build");
    }

    static Bounds visibleBoundsOf(Coordinates coordinates) {
        throw new IllegalStateException("no body for ModifierUtils.visibleBoundsOf in the build");
    }

    static boolean containsOffset(long offset, Bounds bounds) {
        throw new IllegalStateException("no body for ModifierUtils.containsOffset in the build");
    }
}

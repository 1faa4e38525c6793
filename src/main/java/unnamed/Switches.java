package unnamed;

/** A switch: the plain stand-in shows it as an android Switch. */
public final class Switches {
    private Switches() {
    }

    /** onCheckedChange null: the switch only shows the state; its row takes the click. */
    public static void toggle(boolean checked, Action1 onCheckedChange, ContentState modifier, boolean unused, SwitchStyles colors, UiComposer composer, int changed, int mask) {
        PlainViews.toggle(checked, onCheckedChange, composer);
    }
}

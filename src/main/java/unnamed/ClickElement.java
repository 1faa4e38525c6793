package unnamed;

/** A click on the node runs onClick (from UiActions.clickable). */
public final class ClickElement extends UiModifier {
    public final boolean enabled;
    public final Action0 onClick;

    public ClickElement(boolean enabled, Action0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }
}

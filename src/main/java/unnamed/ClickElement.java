package unnamed;

/** A click on the element's node: onClick runs when the view is clicked and enabled. */
public final class ClickElement {
    public final Action0 onClick;
    public final boolean enabled;
    public final RoleSpec role;

    public ClickElement(Action0 onClick, boolean enabled, RoleSpec role) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.role = role;
    }
}

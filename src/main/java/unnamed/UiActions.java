package unnamed;

/** Click modifiers. */
public final class UiActions {
    private UiActions() {
    }

    /** A clickable node; the mask is a compiled default-argument call (enabled true, no label). */
    public static UiModifier clickable(UiModifier modifier, boolean enabled, String label, RoleSpec role, Action0 onClick,
            int mask) {
        return modifier.then(new ClickElement((mask & 1) != 0 || enabled, onClick));
    }
}

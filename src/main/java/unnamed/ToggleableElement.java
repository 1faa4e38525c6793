package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A two-state control: a click on the node hands the new value to onValueChange.
 * (The tree's ToggleElement in the raw dialect is the switch's own element, a different class.)
 */
public final class ToggleableElement {
    public final boolean value;
    public final Object interactionSource;
    public final boolean indication;
    public final boolean enabled;
    public final RoleSpec role;
    public final Function1 onValueChange;

    public ToggleableElement(boolean value, Object interactionSource, boolean indication, boolean enabled, RoleSpec role,
            Function1 onValueChange) {
        this.value = value;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.role = role;
        this.onValueChange = onValueChange;
    }
}

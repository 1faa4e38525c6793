package unnamed;

/**
 * The sub-screens that open over a tab and go on the navigation back stack.
 */
public enum NavigationTarget {
    Support,
    Update,
    Buy,
    Invite,
    Bypass,
    Diagnostics,
    Devices,
    Payments,
    Appearance
}

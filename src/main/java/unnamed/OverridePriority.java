package unnamed;

/**
 * Four levels declared from ALWAYS_OVERRIDE down to OPTIONAL, and ordinals follow this order.
 */
public enum OverridePriority {
    ALWAYS_OVERRIDE, HIGH_PRIORITY_REQUIRED, REQUIRED, OPTIONAL
}

package unnamed;

/**
 * How a backend call ended. Declaration order fixes the ordinals that the plan load switches on.
 * Other names callers used: PaymentStatus (AccountManager.getServerProfile), ResultWrapper.status.
 */
public enum ResultKind {
    Ok,
    Unavailable,
    Offline,
    Error
}

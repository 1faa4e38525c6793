package unnamed;

/**
 * How a backend call ended. Declaration order fixes the ordinals that the plan load switches on.
 * Other names callers used: PaymentStatus (AccountManager.getServerProfile, paymentResult: a started
 * payment's Guest and NoFunds too), ResultWrapper.status.
 */
public enum ResultKind {
    Ok,
    Unavailable,
    Offline,
    Error,
    Guest,
    NoFunds
}

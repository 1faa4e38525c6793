package unnamed;

/**
 * The buy screen's status: loading the plans and their outcome, then a payment being started,
 * waited for, and how it ended. Other names callers used: ConnectionStatus (BillingPlanViewModel,
 * CoroutineTask2), ProxyConfigState (StateCoroutine), LoadState (MultiAction).
 */
public enum LoadStatus {
    Loading,
    Ready,
    Offline,
    Error,
    Unavailable,
    Starting,
    Waiting,
    Paid,
    Failed,
    Expired,
    TimedOut
}

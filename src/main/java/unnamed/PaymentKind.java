package unnamed;

/**
 * What a payment buys: a plan, or a top-up of the balance. Other names callers used: PaymentType
 * (CoroutineTask2), PurchaseMode (TaskSwitch), PurchaseType (ComposeContentLambda).
 */
public enum PaymentKind {
    Plan,
    Topup
}

package unnamed;

/** One answer of the payment status check; the poller keeps waiting on Pending. */
public enum PaymentCheck {
    Pending,
    Paid,
    Failed,
    Expired
}

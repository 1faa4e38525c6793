package unnamed

/**
 * One payment of the account (AccountState.payments): when it was made (epoch millis), the amount
 * and its currency, the pay method (provider), a purchase or a top-up (kind), the plan's days and
 * its status (paid, pending, failed, expired). Other names its callers use: PaymentInfo (AccountContent, whose `amount` is this
 * date), PaymentRecord (ScreenContent: createdAt).
 */
data class PaymentEntry(
    val date: Long?,
    val amount: Number?,
    val currency: String,
    val provider: String = "",
    val kind: String = "purchase",
    val planDays: Int? = null,
    val status: String = "paid",
) {
    /** The plan days, 0 when none (ScreenContent kind 7's days). */
    val days: Int get() = planDays ?: 0
}

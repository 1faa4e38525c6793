package unnamed

/**
 * One payment of the account (AccountState.payments): when it was made (epoch millis), the amount
 * and its currency. Other names its callers use: PaymentInfo (AccountContent, whose `amount` is this
 * date), PaymentRecord (ScreenContent: createdAt).
 */
data class PaymentEntry(
    val date: Long?,
    val amount: Number?,
    val currency: String,
)

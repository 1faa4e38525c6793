/*
 * The account as the subscription's info path describes it (SubscriptionUtils.parseAccount): the
 * expiry in Unix seconds, the plan, devices used and allowed, the renew link, the balance and the
 * top-up link. Other names callers used: SubscriptionInfo (AccountManager: parseAccountInfo).
 * TelegramProfile is AccountRepository.loadTelegramProfile's answer: that account with the
 * Telegram name label (its caller named it AccountInfo too, with two fields).
 */
package unnamed

data class AccountInfo(
    val expire: Long?,
    val plan: String?,
    val devicesUsed: Int?,
    val devicesAllowed: Int?,
    val renewUrl: String?,
    val balance: Double?,
    val topupUrl: String?,
)

data class TelegramProfile(val info: AccountInfo?, val label: String?)

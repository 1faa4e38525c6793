/*
 * The account as the home screen shows it: the status chip, whether a trial candidate is stored,
 * the trial's end, the subscription's expiry in milliseconds, the cheapest cached plan in roubles,
 * where the subscription comes from, and the leak check result.
 */
package unnamed

data class AccountSummary(
    val status: Chip,
    val hasCandidate: Boolean,
    val balance: Long,
    val expiresAtMillis: Long?,
    val minPriceRub: Int?,
    val pause: ConfigOrigin,
    val extras: LeakKind
)

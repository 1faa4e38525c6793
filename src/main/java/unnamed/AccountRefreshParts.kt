/*
 * What AccountRefreshCoroutine.kt (first commit: the account load, written for another version of
 * the screen's state) names on the build's SubscriptionViewModel and AccountState, and the account
 * requests it makes. context is the view model's application and state its uiState, which holds
 * an AccountState. AccountState.copy takes that version's field names: loadFailed = loadError,
 * promoCode = trialCode, subscription = chip, tariff = plan, maxDevices = devicesAllowed,
 * authorized = manager, rateLimited = offline (the devices reply's ordinal 2, Offline),
 * referralInfo = referrals, transactions = payments; platformMode, banner, paidDevices,
 * plansMonth and plansCurrency have no place on the build's account screen (AccountContent) and
 * are not kept. The account request is the subscription's info (AccountRepository.
 * loadTelegramProfile: its expiry, plan and devices allowed), the referral and payment requests
 * are the account paths "referral" and "payments". DeviceEntry is one device of the account.
 * Other names callers used: DeviceInfo (ScreenContent) for DeviceEntry, ReferralInfo(link,
 * siteLink, invited, bonusRub, bonusDays, reward, bonusPercent, bonusDaysPerPayment) for
 * ReferralInfo's (code, link, invitedCount, amount, days, rewardType, balance, activeCount).
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

internal val SubscriptionViewModel.context: Context
    get() = application

@Suppress("UNCHECKED_CAST")
internal val SubscriptionViewModel.state: MutableStateFlow<AccountState>
    get() = uiState as MutableStateFlow<AccountState>

/** "tv" on a TV (the leanback feature), else "phone". */
internal fun readPlatformMode(context: Context): String =
    if (context.packageManager.hasSystemFeature("android.software.leanback")) "tv" else "phone"

internal suspend fun SubscriptionViewModel.refreshAccountRequest(): AccountReply? {
    val profile = AccountRepository.loadTelegramProfile(application) ?: return null
    return AccountReply(profile.info?.let { AccountDetails(it.expire, it.plan, it.devicesAllowed, null, null, null) }, null)
}

internal suspend fun SubscriptionViewModel.refreshReferralRequest(): DevicesResponse =
    AccountRepository.requestSimple(application, "GET", arrayOf("referral"))

internal suspend fun SubscriptionViewModel.refreshTransactionsRequest(): DevicesResponse =
    AccountRepository.requestSimple(application, "GET", arrayOf("payments"))

data class AccountReply(val info: AccountDetails?, val message: String?)

data class AccountDetails(
    val expireAt: Long?,
    val label: String?,
    val maxDevices: Int?,
    val maxPaidDevices: Int?,
    val price: Double?,
    val currency: String?,
)

data class DeviceEntry(
    val id: Int,
    val name: String,
    val rawPlatform: String,
    val lastSeenAt: Long?,
    val isThisDevice: Boolean,
    val canManage: Boolean,
    val paidSlot: Boolean,
    val isActive: Boolean,
)

fun AccountState.copy(
    loading: Boolean = this.loading,
    loadFailed: Boolean = this.loadError,
    platformMode: String? = null,
    promoCode: String? = this.trialCode,
    banner: String? = null,
    subscription: Chip = this.chip,
    tariff: String? = this.plan,
    maxDevices: Int? = this.devicesAllowed,
    paidDevices: Int? = null,
    plansMonth: Double? = null,
    plansCurrency: String? = null,
    authorized: Boolean? = this.manager,
    rateLimited: Boolean = this.offline,
    devices: List<*> = this.devices,
    referralInfo: ReferralInfo? = this.referrals,
    transactions: List<*>? = this.payments,
): AccountState = AccountState(
    loading, rateLimited, telegram, subscription, tariff, devicesUsed, maxDevices, balance, topupUrl, authorized,
    loadFailed, devices, referralInfo, transactions, paymentsExpanded, sheet, sheetBusy, sheetError, inviting,
    menuDeviceId, leak, promoCode,
)

fun referralInfoOf(
    link: String?,
    siteLink: String?,
    invited: Int?,
    bonusRub: Double?,
    bonusDays: Int?,
    reward: String,
    bonusPercent: Double?,
    bonusDaysPerPayment: Int?,
): ReferralInfo = ReferralInfo(link, siteLink, invited, bonusRub, bonusDays, reward, bonusPercent, bonusDaysPerPayment)

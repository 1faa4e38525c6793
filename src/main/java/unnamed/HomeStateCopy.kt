/*
 * The named-argument copy that Kotlin callers use on HomeState (`state.update { it.copy(conn = ...) }`),
 * as a data class gives it: every field not named keeps its value, showPicker included.
 */
@file:JvmName("HomeStateCopy")

package unnamed

/**
 * Each parameter defaults to the receiver's own field, so a call names only what changes:
 * state.copy(conn = m) builds a new HomeState that equals state except for conn, and leaves state
 * itself unchanged. The values reach the HomeState constructor by position, so this order must
 * match the constructor's parameters; neighbours of the same type, such as speedUp and speedDown,
 * would be swapped silently if reordered. Lists such as locations and bypassNames are passed as
 * the same references, so both states share them.
 */
fun HomeState.copy(
    screen: LoginStage = this.screen,
    conn: VpnMode = this.conn,
    connectedAtMs: Long = this.connectedAtMs,
    detail: String? = this.detail,
    error: String? = this.error,
    choice: String = this.choice,
    locations: List<*> = this.locations,
    autoNow: String? = this.autoNow,
    testing: Boolean = this.testing,
    chip: Chip = this.chip,
    speedUp: Long = this.speedUp,
    speedDown: Long = this.speedDown,
    loginMessage: String? = this.loginMessage,
    loginDeadlineMs: Long = this.loginDeadlineMs,
    loginStarting: Boolean = this.loginStarting,
    trialBusy: Boolean = this.trialBusy,
    trialRefusal: String? = this.trialRefusal,
    importing: Boolean = this.importing,
    importText: String? = this.importText,
    showPicker: Boolean = this.showPicker,
    supportUnread: Boolean = this.supportUnread,
    otherVpn: Boolean = this.otherVpn,
    bypassCount: Int = this.bypassCount,
    bypassNames: List<*> = this.bypassNames,
    hasTrial: Boolean = this.hasTrial,
    notice: String? = this.notice,
    noticeIsError: Boolean = this.noticeIsError,
    trialUntilMs: Long = this.trialUntilMs,
    cheapestPlanRub: Int? = this.cheapestPlanRub,
    expireMs: Long? = this.expireMs,
    autoConnect: Boolean = this.autoConnect,
    ruDirect: Boolean = this.ruDirect,
    leak: LeakKind = this.leak,
    subKind: ConfigOrigin = this.subKind,
    scanned: String? = this.scanned,
    autoDelayMs: Long = this.autoDelayMs,
): HomeState = HomeState(
    screen, conn, connectedAtMs, detail, error, choice, locations, autoNow, testing, chip, speedUp,
    speedDown, loginMessage, loginDeadlineMs, loginStarting, trialBusy, trialRefusal, importing,
    importText, showPicker, supportUnread, otherVpn, bypassCount, bypassNames, hasTrial, notice,
    noticeIsError, trialUntilMs, cheapestPlanRub, expireMs, autoConnect, ruDirect, leak, subKind,
    scanned, autoDelayMs
)

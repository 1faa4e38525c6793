/*
 * Immutable snapshot of what the home screen shows: login stage, VPN connection mode and timing,
 * locations, speed counters, login and trial progress, import text, notices, subscription expiry,
 * and settings such as autoConnect and ruDirect. Changes go through copy$default, which builds a
 * new snapshot from an old one plus a bitmask saying which fields to keep. equals, hashCode and
 * toString cover every stored field in declaration order. The last two also fold in showLogout and
 * refreshing as fixed false values that have no field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class HomeState {
    /**
     * Must be non-null, like conn, chip, leak and subKind, because hashCode calls hashCode on them
     * without a null check.
     */
    public final LoginStage screen;
    public final VpnMode conn;
    public final long connectedAtMs;
    public final String detail;
    public final String error;
    public final String choice;
    /**
     * Raw List, empty in the default state. Like bypassNames, its equality is delegated to
     * Equality.areEqual rather than reference comparison.
     */
    public final List locations;
    public final String autoNow;
    public final boolean testing;
    /**
     * Non-null. The default is a Chip of kind Unknown with a fixed label and a null third value.
     */
    public final Chip chip;
    public final long speedUp;
    public final long speedDown;
    public final String loginMessage;
    public final long loginDeadlineMs;
    public final boolean loginStarting;
    public final boolean trialBusy;
    public final String trialRefusal;
    public final boolean importing;
    public final String importText;
    public final boolean showPicker;
    public final boolean supportUnread;
    public final boolean otherVpn;
    /**
     * Stored separately from bypassNames; nothing in this class ties it to that list's size.
     */
    public final int bypassCount;
    public final List bypassNames;
    public final boolean hasTrial;
    public final String notice;
    public final boolean noticeIsError;
    public final long trialUntilMs;
    /**
     * Boxed so that null can mean no value. It is null in the default state, as is expireMs.
     */
    public final Integer cheapestPlanRub;
    public final Long expireMs;
    public final boolean autoConnect;
    /**
     * The only boolean that defaults to true.
     */
    public final boolean ruDirect;
    public final LeakKind leak;
    public final ConfigOrigin subKind;
    public final String scanned;
    public final long autoDelayMs;

    /**
     * Stores every argument as given, with no checks. Keeping screen, conn, chip, leak and subKind
     * non-null is left to callers.
     */
    public HomeState(LoginStage screen, VpnMode conn, long connectedAtMs, String detail, String error, String choice, List locations, String autoNow, boolean testing, Chip chip, long speedUp, long speedDown, String loginMessage, long loginDeadlineMs, boolean loginStarting, boolean trialBusy, String trialRefusal, boolean importing, String importText, boolean showPicker, boolean supportUnread, boolean otherVpn, int bypassCount, List bypassNames, boolean hasTrial, String notice, boolean noticeIsError, long trialUntilMs, Integer cheapestPlanRub, Long expireMs, boolean autoConnect, boolean ruDirect, LeakKind leak, ConfigOrigin subKind, String scanned, long autoDelayMs) {
        this.screen = screen;
        this.conn = conn;
        this.connectedAtMs = connectedAtMs;
        this.detail = detail;
        this.error = error;
        this.choice = choice;
        this.locations = locations;
        this.autoNow = autoNow;
        this.testing = testing;
        this.chip = chip;
        this.speedUp = speedUp;
        this.speedDown = speedDown;
        this.loginMessage = loginMessage;
        this.loginDeadlineMs = loginDeadlineMs;
        this.loginStarting = loginStarting;
        this.trialBusy = trialBusy;
        this.trialRefusal = trialRefusal;
        this.importing = importing;
        this.importText = importText;
        this.showPicker = showPicker;
        this.supportUnread = supportUnread;
        this.otherVpn = otherVpn;
        this.bypassCount = bypassCount;
        this.bypassNames = bypassNames;
        this.hasTrial = hasTrial;
        this.notice = notice;
        this.noticeIsError = noticeIsError;
        this.trialUntilMs = trialUntilMs;
        this.cheapestPlanRub = cheapestPlanRub;
        this.expireMs = expireMs;
        this.autoConnect = autoConnect;
        this.ruDirect = ruDirect;
        this.leak = leak;
        this.subKind = subKind;
        this.scanned = scanned;
        this.autoDelayMs = autoDelayMs;
    }

    /**
     * Builds the initial state, reading only bit 1 of mask: HomeState(1) starts on
     * LoginStage.Loading and HomeState(0) on LoginChoice. Everything else starts empty:
     * VpnMode.Off, zero times and speeds, null texts, "" as choice, empty lists, LeakKind.Unknown,
     * ConfigOrigin.Ter and ruDirect true.
     */
    public HomeState(int mask) {
        this((mask & 1) != 0 ? LoginStage.Loading : LoginStage.LoginChoice, VpnMode.Off, 0L, null, null, "", CollectionsKt.emptyList(), null, false, new Chip(ChipKind.Unknown, "подписка", null), 0L, 0L, null, 0L, false, false, null, false, null, false, false, false, 0, CollectionsKt.emptyList(), false, null, false, 0L, null, null, false, true, LeakKind.Unknown, ConfigOrigin.Ter, null, 0L);
    }

    /**
     * Returns a new state in which each field comes from homeState when its bit is set, and from
     * the matching argument when the bit is clear. mask covers the first fields and highMask the
     * last six, so arguments behind set bits are ignored and may be null or zero. Example: mask
     * 0xFFFFFFFD with highMask 0x3F replaces only conn.
     */
    public static HomeState copy$default(HomeState homeState, LoginStage screen, VpnMode conn, long connectedAtMs, String detail, String error, String choice, ArrayList locations, String autoNow, boolean testing, Chip chip, long speedUp, long speedDown, String loginMessage, long loginDeadlineMs, boolean loginStarting, boolean trialBusy, String trialRefusal, boolean importing, String importText, boolean supportUnread, boolean otherVpn, int bypassCount, ArrayList bypassNames, boolean hasTrial, String notice, boolean noticeIsError, long trialUntilMs, Integer cheapestPlanRub, Long expireMs, boolean autoConnect, boolean ruDirect, LeakKind leak, ConfigOrigin subKind, String scanned, long autoDelayMs, int mask, int highMask) {
        // Bits follow constructor order from 1 for screen: 0x2 conn, 0x4 connectedAtMs, 0x8
        // detail, and so on up to 0x40000 importText and 0x80000 showPicker.
        LoginStage newScreen = (mask & 1) != 0 ? homeState.screen : screen;
        VpnMode newConn = (mask & 2) != 0 ? homeState.conn : conn;
        long newConnectedAtMs = (mask & 4) != 0 ? homeState.connectedAtMs : connectedAtMs;
        String newDetail = (mask & 8) != 0 ? homeState.detail : detail;
        String newError = (mask & 0x10) != 0 ? homeState.error : error;
        String newChoice = (mask & 0x20) != 0 ? homeState.choice : choice;
        // Whichever list is chosen is stored by reference, so a list kept from homeState is
        // shared, not copied.
        List newLocations = (mask & 0x40) != 0 ? homeState.locations : locations;
        String newAutoNow = (mask & 0x80) != 0 ? homeState.autoNow : autoNow;
        boolean newTesting = (mask & 0x100) != 0 ? homeState.testing : testing;
        Chip newChip = (mask & 0x200) != 0 ? homeState.chip : chip;
        long newSpeedUp = (mask & 0x400) != 0 ? homeState.speedUp : speedUp;
        long newSpeedDown = (mask & 0x800) != 0 ? homeState.speedDown : speedDown;
        String newLoginMessage = (mask & 0x1000) != 0 ? homeState.loginMessage : loginMessage;
        long newLoginDeadlineMs = (mask & 0x2000) != 0 ? homeState.loginDeadlineMs : loginDeadlineMs;
        boolean newLoginStarting = (mask & 0x4000) != 0 ? homeState.loginStarting : loginStarting;
        boolean newTrialBusy = (mask & 0x8000) != 0 ? homeState.trialBusy : trialBusy;
        String newTrialRefusal = (mask & 0x10000) != 0 ? homeState.trialRefusal : trialRefusal;
        boolean newImporting = (mask & 0x20000) != 0 ? homeState.importing : importing;
        String newImportText = (mask & 0x40000) != 0 ? homeState.importText : importText;
        // showPicker has no parameter of its own and falls back to false
        boolean newShowPicker = (mask & 0x80000) != 0 ? homeState.showPicker : false;
        // Bit 0x100000 is never read. It sits between showPicker and supportUnread, where toString
        // prints showLogout, so supportUnread uses 0x200000.
        boolean newSupportUnread = (mask & 0x200000) != 0 ? homeState.supportUnread : supportUnread;
        boolean newOtherVpn = (mask & 0x400000) != 0 ? homeState.otherVpn : otherVpn;
        // Bit 0x800000, in the position of refreshing, is skipped the same way, so bypassCount is
        // bit 0x1000000.
        int newBypassCount = (mask & 0x1000000) != 0 ? homeState.bypassCount : bypassCount;
        List newBypassNames = (mask & 0x2000000) != 0 ? homeState.bypassNames : bypassNames;
        boolean newHasTrial = (mask & 0x4000000) != 0 ? homeState.hasTrial : hasTrial;
        String newNotice = (mask & 0x8000000) != 0 ? homeState.notice : notice;
        boolean newNoticeIsError = (mask & 0x10000000) != 0 ? homeState.noticeIsError : noticeIsError;
        long newTrialUntilMs = (mask & 0x20000000) != 0 ? homeState.trialUntilMs : trialUntilMs;
        Integer newCheapestPlanRub = (mask & 0x40000000) != 0 ? homeState.cheapestPlanRub : cheapestPlanRub;
        // 0x80000000 is the int sign bit. The test still works because the literal is an int with
        // that same single bit.
        Long newExpireMs = (mask & 0x80000000) != 0 ? homeState.expireMs : expireMs;
        // highMask restarts at bit 1, with autoConnect at 1 through autoDelayMs at 0x20.
        boolean newAutoConnect = (highMask & 1) != 0 ? homeState.autoConnect : autoConnect;
        boolean newRuDirect = (highMask & 2) != 0 ? homeState.ruDirect : ruDirect;
        LeakKind newLeak = (highMask & 4) != 0 ? homeState.leak : leak;
        ConfigOrigin newSubKind = (highMask & 8) != 0 ? homeState.subKind : subKind;
        String newScanned = (highMask & 0x10) != 0 ? homeState.scanned : scanned;
        long newAutoDelayMs = (highMask & 0x20) != 0 ? homeState.autoDelayMs : autoDelayMs;
        // The chosen values go to the full constructor in order, giving a fresh object even when
        // every bit is set.
        return new HomeState(newScreen, newConn, newConnectedAtMs, newDetail, newError, newChoice, newLocations, newAutoNow, newTesting, newChip, newSpeedUp, newSpeedDown, newLoginMessage, newLoginDeadlineMs, newLoginStarting, newTrialBusy, newTrialRefusal, newImporting, newImportText, newShowPicker, newSupportUnread, newOtherVpn, newBypassCount, newBypassNames, newHasTrial, newNotice, newNoticeIsError, newTrialUntilMs, newCheapestPlanRub, newExpireMs, newAutoConnect, newRuDirect, newLeak, newSubKind, newScanned, newAutoDelayMs);
    }

    /**
     * Compares all 36 stored fields one by one. The constant showLogout and refreshing need no
     * check. Enums are compared by identity, nullable values through Equality.areEqual.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HomeState)) {
            return false;
        }
        HomeState homeState = (HomeState)object;
        // Enum fields are compared by identity, which is enough because each constant exists once.
        if (this.screen != homeState.screen) {
            return false;
        }
        if (this.conn != homeState.conn) {
            return false;
        }
        if (this.connectedAtMs != homeState.connectedAtMs) {
            return false;
        }
        if (!Equality.areEqual(this.detail, homeState.detail)) {
            return false;
        }
        if (!Equality.areEqual(this.error, homeState.error)) {
            return false;
        }
        if (!Equality.areEqual(this.choice, homeState.choice)) {
            return false;
        }
        // Lists are compared through Equality.areEqual, so two distinct list objects can still
        // match.
        if (!Equality.areEqual(this.locations, homeState.locations)) {
            return false;
        }
        if (!Equality.areEqual(this.autoNow, homeState.autoNow)) {
            return false;
        }
        if (this.testing != homeState.testing) {
            return false;
        }
        if (!Equality.areEqual(this.chip, homeState.chip)) {
            return false;
        }
        if (this.speedUp != homeState.speedUp) {
            return false;
        }
        if (this.speedDown != homeState.speedDown) {
            return false;
        }
        if (!Equality.areEqual(this.loginMessage, homeState.loginMessage)) {
            return false;
        }
        if (this.loginDeadlineMs != homeState.loginDeadlineMs) {
            return false;
        }
        if (this.loginStarting != homeState.loginStarting) {
            return false;
        }
        if (this.trialBusy != homeState.trialBusy) {
            return false;
        }
        if (!Equality.areEqual(this.trialRefusal, homeState.trialRefusal)) {
            return false;
        }
        if (this.importing != homeState.importing) {
            return false;
        }
        if (!Equality.areEqual(this.importText, homeState.importText)) {
            return false;
        }
        if (this.showPicker != homeState.showPicker) {
            return false;
        }
        if (this.supportUnread != homeState.supportUnread) {
            return false;
        }
        if (this.otherVpn != homeState.otherVpn) {
            return false;
        }
        if (this.bypassCount != homeState.bypassCount) {
            return false;
        }
        if (!Equality.areEqual(this.bypassNames, homeState.bypassNames)) {
            return false;
        }
        if (this.hasTrial != homeState.hasTrial) {
            return false;
        }
        if (!Equality.areEqual(this.notice, homeState.notice)) {
            return false;
        }
        if (this.noticeIsError != homeState.noticeIsError) {
            return false;
        }
        if (this.trialUntilMs != homeState.trialUntilMs) {
            return false;
        }
        if (!Equality.areEqual(this.cheapestPlanRub, homeState.cheapestPlanRub)) {
            return false;
        }
        if (!Equality.areEqual(this.expireMs, homeState.expireMs)) {
            return false;
        }
        if (this.autoConnect != homeState.autoConnect) {
            return false;
        }
        if (this.ruDirect != homeState.ruDirect) {
            return false;
        }
        if (this.leak != homeState.leak) {
            return false;
        }
        if (this.subKind != homeState.subKind) {
            return false;
        }
        if (!Equality.areEqual(this.scanned, homeState.scanned)) {
            return false;
        }
        if (this.autoDelayMs != homeState.autoDelayMs) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them, with nullable ones adding 0 for
        // null and each step multiplying by 31. States equal under equals therefore give equal
        // hashes.
        int result = this.screen.hashCode() * 31;
        // Long fields go through DataClassHelpers.hashLong and booleans through hashBoolean, each
        // taking the running result and the multiplier 31.
        result = DataClassHelpers.hashLong((this.conn.hashCode() + result) * 31, 31, this.connectedAtMs);
        result = (result + (this.detail == null ? 0 : this.detail.hashCode())) * 31;
        result = (result + (this.error == null ? 0 : this.error.hashCode())) * 31;
        result = DataClassHelpers.hashObject(DataClassHelpers.hashString(this.choice, result, 31), 31, this.locations);
        result = DataClassHelpers.hashBoolean((result + (this.autoNow == null ? 0 : this.autoNow.hashCode())) * 31, 31, this.testing);
        result = DataClassHelpers.hashLong(DataClassHelpers.hashLong((this.chip.hashCode() + result) * 31, 31, this.speedUp), 31, this.speedDown);
        result = DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashLong((result + (this.loginMessage == null ? 0 : this.loginMessage.hashCode())) * 31, 31, this.loginDeadlineMs), 31, this.loginStarting), 31, this.trialBusy);
        result = DataClassHelpers.hashBoolean((result + (this.trialRefusal == null ? 0 : this.trialRefusal.hashCode())) * 31, 31, this.importing);
        // showLogout and refreshing are always false
        result = DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean((result + (this.importText == null ? 0 : this.importText.hashCode())) * 31, 31, this.showPicker), 31, false), 31, this.supportUnread), 31, this.otherVpn), 31, false);
        // bypassCount enters after the second fixed false, keeping the positions that toString
        // prints.
        result = DataClassHelpers.hashBoolean(DataClassHelpers.hashObject(DataClassHelpers.hashInt(this.bypassCount, result, 31), 31, this.bypassNames), 31, this.hasTrial);
        result = DataClassHelpers.hashLong(DataClassHelpers.hashBoolean((result + (this.notice == null ? 0 : this.notice.hashCode())) * 31, 31, this.noticeIsError), 31, this.trialUntilMs);
        result = (result + (this.cheapestPlanRub == null ? 0 : this.cheapestPlanRub.hashCode())) * 31;
        result = DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean((result + (this.expireMs == null ? 0 : this.expireMs.hashCode())) * 31, 31, this.autoConnect), 31, this.ruDirect);
        result = (this.leak.hashCode() + result) * 31;
        result = (this.subKind.hashCode() + result) * 31;
        result = (result + (this.scanned != null ? this.scanned.hashCode() : 0)) * 31;
        // autoDelayMs is added last, with no multiply, through Long.hashCode, which mixes its
        // upper and lower 32 bits.
        return Long.hashCode(this.autoDelayMs) + result;
    }

    @Override
    public final String toString() {
        // Prints the prefix TerHomeState, with the two constant entries showLogout=false and
        // refreshing=false in their places.
        return "TerHomeState(screen=" + this.screen + ", conn=" + this.conn + ", connectedAtMs=" + this.connectedAtMs + ", detail=" + this.detail + ", error=" + this.error + ", choice=" + this.choice + ", locations=" + this.locations + ", autoNow=" + this.autoNow + ", testing=" + this.testing + ", chip=" + this.chip + ", speedUp=" + this.speedUp + ", speedDown=" + this.speedDown + ", loginMessage=" + this.loginMessage + ", loginDeadlineMs=" + this.loginDeadlineMs + ", loginStarting=" + this.loginStarting + ", trialBusy=" + this.trialBusy + ", trialRefusal=" + this.trialRefusal + ", importing=" + this.importing + ", importText=" + this.importText + ", showPicker=" + this.showPicker + ", showLogout=false, supportUnread=" + this.supportUnread + ", otherVpn=" + this.otherVpn + ", refreshing=false, bypassCount=" + this.bypassCount + ", bypassNames=" + this.bypassNames + ", hasTrial=" + this.hasTrial + ", notice=" + this.notice + ", noticeIsError=" + this.noticeIsError + ", trialUntilMs=" + this.trialUntilMs + ", cheapestPlanRub=" + this.cheapestPlanRub + ", expireMs=" + this.expireMs + ", autoConnect=" + this.autoConnect + ", ruDirect=" + this.ruDirect + ", leak=" + this.leak + ", subKind=" + this.subKind + ", scanned=" + this.scanned + ", autoDelayMs=" + this.autoDelayMs + ")";
    }

    /**
     * Whether the notice is the backend's welcome that leads to Telegram (TerComposables.HomeScreen
     * picks the notice action by it). No answer of the home view model sets it, so like showLogout
     * and refreshing it has no storage and stays false.
     */
    public final boolean welcomeTelegram = false;
}

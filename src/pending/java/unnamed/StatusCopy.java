/*
 * Holds one immutable snapshot of a support screen's state: subscription, presence and offline
 * flags, the message list and input draft, sending and error state, and the fields of an open
 * report. copy builds a new snapshot from an old one, taking each field from either the source or
 * an argument according to a bitmask, and passes the results to the constructor. equals, hashCode
 * and toString each cover all seventeen fields in declaration order, and hashCode and toString
 * also add a constant entry at the end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable state snapshot. toString labels it SupportState and always ends with lastActivityMs=0,
 * although no such field exists. hashCode keeps the same field order.
 */
public final class StatusCopy {
    public final boolean hasSubscription;
    public final PresenceStatus availability;
    public final boolean offline;
    /**
     * Raw List with no element type. The constructor rejects null but stores the reference it is
     * given.
     */
    public final List messages;
    public final String input;
    public final boolean sending;
    public final String error;
    /**
     * Nullable. equals compares it through Checks.areEqual, and hashCode adds 0 for it when it is
     * null.
     */
    public final Integer openKb;
    public final boolean reportOpen;
    /**
     * Must be non-null. equals compares it by reference, and hashCode calls its hashCode directly.
     */
    public final MessageState reportStage;
    public final String reportChip;
    public final String reportText;
    public final boolean reportAttach;
    public final String reportError;
    public final List reportLog;
    public final String reportCoreVersion;
    public final String reportErrorText;

    /**
     * getClass() throws NullPointerException, so availability, messages, reportStage and reportLog
     * must be non-null. equals also calls input.equals, so input is expected to be non-null as
     * well.
     */
    public StatusCopy(boolean hasSubscription, PresenceStatus availability, boolean offline, List messages, String input, boolean sending, String error, Integer openKb, boolean reportOpen, MessageState reportStage, String reportChip, String reportText, boolean reportAttach, String reportError, List reportLog, String reportCoreVersion, String reportErrorText) {
        // null checks
        availability.getClass();
        // Each of these checks throws NullPointerException on null before any field is assigned.
        messages.getClass();
        reportStage.getClass();
        reportLog.getClass();
        this.hasSubscription = hasSubscription;
        this.availability = availability;
        this.offline = offline;
        this.messages = messages;
        this.input = input;
        this.sending = sending;
        this.error = error;
        this.openKb = openKb;
        this.reportOpen = reportOpen;
        this.reportStage = reportStage;
        this.reportChip = reportChip;
        this.reportText = reportText;
        this.reportAttach = reportAttach;
        this.reportError = reportError;
        this.reportLog = reportLog;
        this.reportCoreVersion = reportCoreVersion;
        this.reportErrorText = reportErrorText;
    }

    /**
     * Each set mask bit keeps the field from source, and each clear bit takes the argument. Bits
     * run in field order: 1 is hasSubscription, 2 is availability, and so on up to 65536 for
     * reportErrorText. Mask 131071 copies everything from source. Mask 131055 (bit 16 clear)
     * replaces only input.
     */
    public static StatusCopy copy(StatusCopy source, boolean hasSubscription, PresenceStatus availability, boolean offline, ArrayList messages, String input, boolean sending, String error, Integer openKb, boolean reportOpen, MessageState reportStage, String reportChip, String reportText, boolean reportAttach, String reportError, List reportLog, String reportCoreVersion, String reportErrorText, int mask) {
        boolean newSending;
        // With mask 131055, 131055 & 1 = 1, so hasSubscription comes from source. 131055 & 16 = 0,
        // so input is the only argument that is used.
        boolean newHasSubscription = (mask & 1) != 0 ? source.hasSubscription : hasSubscription;
        PresenceStatus newAvailability = (mask & 2) != 0 ? source.availability : availability;
        boolean newOffline = (mask & 4) != 0 ? source.offline : offline;
        List newMessages = (mask & 8) != 0 ? source.messages : messages;
        String newInput = (mask & 16) != 0 ? source.input : input;
        // This is the same rule as the conditional expressions around it, written as if/else. Bit
        // 32 keeps source.sending.
        if ((mask & 32) != 0) {
            newSending = source.sending;
        } else {
            newSending = sending;
        }
        String newError = (mask & 64) != 0 ? source.error : error;
        Integer newOpenKb = (mask & 128) != 0 ? source.openKb : openKb;
        boolean newReportOpen = (mask & 256) != 0 ? source.reportOpen : reportOpen;
        MessageState newReportStage = (mask & 512) != 0 ? source.reportStage : reportStage;
        String newReportChip = (mask & 1024) != 0 ? source.reportChip : reportChip;
        String newReportText = (mask & 2048) != 0 ? source.reportText : reportText;
        boolean newReportAttach = (mask & 4096) != 0 ? source.reportAttach : reportAttach;
        String newReportError = (mask & 8192) != 0 ? source.reportError : reportError;
        List newReportLog = (mask & 16384) != 0 ? source.reportLog : reportLog;
        // The operands are written in the other order, but the test is the same: bit 32768 keeps
        // source.reportCoreVersion.
        String newReportCoreVersion = (32768 & mask) != 0 ? source.reportCoreVersion : reportCoreVersion;
        String newReportErrorText = (mask & 65536) != 0 ? source.reportErrorText : reportErrorText;
        // null checks
        source.getClass();
        // These checks run on the chosen values, so a null can fail here whether it came from
        // source or from an argument. Unlike the constructor, this also rejects a null input.
        newAvailability.getClass();
        newMessages.getClass();
        newInput.getClass();
        newReportStage.getClass();
        newReportLog.getClass();
        // Arguments are passed in declaration order, so the constructor repeats its own four null
        // checks on values already checked above.
        return new StatusCopy(newHasSubscription, newAvailability, newOffline, newMessages, newInput, newSending, newError, newOpenKb, newReportOpen, newReportStage, newReportChip, newReportText, newReportAttach, newReportError, newReportLog, newReportCoreVersion, newReportErrorText);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut, which skips the field-by-field comparison.
        if (this == obj) {
            return true;
        }
        if (obj instanceof StatusCopy) {
            StatusCopy other = (StatusCopy) obj;
            // availability and reportStage are compared by reference. The nullable fields go
            // through Checks.areEqual.
            return this.hasSubscription == other.hasSubscription && this.availability == other.availability && this.offline == other.offline && Checks.areEqual(this.messages, other.messages) && this.input.equals(other.input) && this.sending == other.sending && Checks.areEqual(this.error, other.error) && Checks.areEqual(this.openKb, other.openKb) && this.reportOpen == other.reportOpen && this.reportStage == other.reportStage && Checks.areEqual(this.reportChip, other.reportChip) && this.reportText.equals(other.reportText) && this.reportAttach == other.reportAttach && Checks.areEqual(this.reportError, other.reportError) && Checks.areEqual(this.reportLog, other.reportLog) && Checks.areEqual(this.reportCoreVersion, other.reportCoreVersion) && Checks.areEqual(this.reportErrorText, other.reportErrorText);
        }
        // Reached for null and for any other type, because instanceof is false for null.
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and null nullable fields
        // contribute 0. Keep this consistent with equals when adding fields.
        int hash = Boolean.hashCode(this.hasSubscription) * 31;
        // availability is non-null, so its hashCode is added directly to the running value and
        // multiplied by 31. The helpers then fold in offline and messages.
        int afterMessages = Formatter.hashObject(DataClassHelpers.hashBoolean((this.availability.hashCode() + hash) * 31, 31, this.offline), 31, this.messages);
        int afterSending = DataClassHelpers.hashBoolean(DataClassHelpers.hashString(this.input, afterMessages, 31), 31, this.sending);
        String error = this.error;
        // The nullable String fields each use the same pattern: add 0 or the String's hash, then
        // multiply by 31.
        int afterError = (afterSending + (error == null ? 0 : error.hashCode())) * 31;
        Integer openKb = this.openKb;
        int afterReportOpen = DataClassHelpers.hashBoolean((afterError + (openKb == null ? 0 : openKb.hashCode())) * 31, 31, this.reportOpen);
        // reportStage is guaranteed non-null by the constructor, so no null branch is needed here.
        int afterStage = (this.reportStage.hashCode() + afterReportOpen) * 31;
        String reportChip = this.reportChip;
        int afterChip = (afterStage + (reportChip == null ? 0 : reportChip.hashCode())) * 31;
        int afterAttach = DataClassHelpers.hashBoolean(DataClassHelpers.hashString(this.reportText, afterChip, 31), 31, this.reportAttach);
        String reportError = this.reportError;
        int afterLog = Formatter.hashObject((afterAttach + (reportError == null ? 0 : reportError.hashCode())) * 31, 31, this.reportLog);
        String reportCoreVersion = this.reportCoreVersion;
        int afterCoreVersion = (afterLog + (reportCoreVersion == null ? 0 : reportCoreVersion.hashCode())) * 31;
        String reportErrorText = this.reportErrorText;
        // This is the last field step. The factor of 31 here leaves room for the trailing constant
        // term.
        int afterErrorText = (afterCoreVersion + (reportErrorText != null ? reportErrorText.hashCode() : 0)) * 31;
        // lastActivityMs is always 0
        return Long.hashCode(0L) + afterErrorText;
    }

    @Override
    public final String toString() {
        // Each label is appended before its value. The field order matches the constructor and
        // hashCode.
        StringBuilder sb = new StringBuilder("SupportState(hasSubscription=");
        sb.append(this.hasSubscription);
        sb.append(", availability=");
        sb.append(this.availability);
        sb.append(", offline=");
        sb.append(this.offline);
        sb.append(", messages=");
        sb.append(this.messages);
        sb.append(", input=");
        sb.append(this.input);
        sb.append(", sending=");
        sb.append(this.sending);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", openKb=");
        sb.append(this.openKb);
        sb.append(", reportOpen=");
        sb.append(this.reportOpen);
        sb.append(", reportStage=");
        sb.append(this.reportStage);
        sb.append(", reportChip=");
        // Formatter.appendFields receives reportChip, the reportText label, reportText and the
        // reportAttach label, in the same order that the single appends before and after it
        // follow.
        Formatter.appendFields(sb, this.reportChip, ", reportText=", this.reportText, ", reportAttach=");
        sb.append(this.reportAttach);
        sb.append(", reportError=");
        sb.append(this.reportError);
        sb.append(", reportLog=");
        sb.append(this.reportLog);
        sb.append(", reportCoreVersion=");
        sb.append(this.reportCoreVersion);
        sb.append(", reportErrorText=");
        // appendAndBuild receives the last field value and the closing text together, and its
        // result is returned as the whole string.
        return Formatter.appendAndBuild(sb, this.reportErrorText, ", lastActivityMs=0)");
    }
}

package unnamed;

/**
 * Where the problem report dialog stands. Other names callers used: ReportSendState,
 * MessageState (the first commit's enum: the report sheet switches on the ordinal, so the order is
 * its order, Offline before Bot).
 */
public enum ReportStatus {
    Editing,
    Sending,
    Sent,
    Offline,
    Bot
}

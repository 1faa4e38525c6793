package unnamed;

/**
 * Where the problem report dialog stands. Reordering these constants changes their ordinal()
 * values, which the report sheet switches on. Other names callers used: ReportStatus,
 * ReportSendState.
 */
public enum MessageState {
    Editing,
    Sending,
    Sent,
    Offline,
    Bot;
}

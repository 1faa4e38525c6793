package unnamed;

/**
 * Where the problem report dialog stands. Other name callers used: ReportSendState.
 */
public enum ReportStatus {
    Editing,
    Sending,
    Sent,
    Bot,
    Offline
}

package unnamed;

/**
 * Reordering these constants changes their ordinal() values.
 */
public enum MessageState {
    Editing,
    Sending,
    Sent,
    Offline,
    Bot;
}

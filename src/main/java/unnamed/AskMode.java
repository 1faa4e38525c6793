package unnamed;

/**
 * What a prompt asks of the user. None asks nothing; Ask offers to send a text (the crash report
 * found at start); NoChat and Offline tell why support cannot take it.
 */
public enum AskMode {
    None,
    Ask,
    NoChat,
    Offline
}

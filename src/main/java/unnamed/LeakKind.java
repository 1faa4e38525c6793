package unnamed;

/**
 * The leak check result that the home state carries; nothing is known until a check ran.
 */
public enum LeakKind {
    Unknown
}

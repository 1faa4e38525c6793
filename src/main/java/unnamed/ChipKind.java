package unnamed;

/**
 * The kind of the subscription chip on the home screen.
 */
public enum ChipKind {
    Unknown,
    Active,
    Expiring,
    Expired
}

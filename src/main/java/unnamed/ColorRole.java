package unnamed;

/** A role in the Material colour scheme, as QrComposeUtils names its default container colour. */
public enum ColorRole {
    PrimaryContainer
}

package unnamed;

/**
 * A field's text layout.
 * A plain type of ShareLinkImporter's key-event kind (its default case): only the members it uses.
 */
public final class ProfilerDataEntry {
}

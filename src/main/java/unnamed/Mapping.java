package unnamed;

/**
 * The offset mapping between a field's text and what it shows.
 * A plain type of ShareLinkImporter's key-event kind (its default case): only the members it uses.
 */
public final class Mapping {
}

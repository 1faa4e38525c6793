package unnamed;

/**
 * The parser of vless:// share links. Its parse body is ShareLinkImporter kind 8, a reference to it
 * (ConfigImporter holds one per scheme).
 */
public final class VlessLinkParser {
}

package unnamed;

/**
 * The parser of trojan:// share links. Its parse body is ShareLinkImporter kind 7, a reference to it
 * (ConfigImporter holds one per scheme).
 */
public final class TrojanLinkParser {
}

package unnamed;

/**
 * The parser of wireguard:// share links. Its parse body is ShareLinkImporter kind 9, a reference to it
 * (ConfigImporter holds one per scheme).
 */
public final class WireguardLinkParser {
}

package unnamed;

/**
 * The parser of ss:// share links. Its parse body is ShareLinkImporter kind 3, a reference to it
 * (ConfigImporter holds one per scheme).
 */
public final class ShadowsocksLinkParser {
}

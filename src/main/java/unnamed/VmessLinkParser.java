package unnamed;

/**
 * The parser of vmess:// share links. Its parse body is ShareLinkImporter kind 2, a reference to it
 * (ConfigImporter holds one per scheme).
 */
public final class VmessLinkParser {
}

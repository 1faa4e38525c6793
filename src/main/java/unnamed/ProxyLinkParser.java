/*
 * Sorts pasted text into proxy share links and web URLs. splitLinks trims each line, drops blank
 * ones and keeps at most 500. collectHosts takes that list, counts the lines that match
 * PROXY_PATTERN, and gathers the lowercase hosts of http and https URLs. Each host is kept once,
 * in first-seen order, and a flag records whether any of them used plain http. The count, the flag
 * and the host list are returned together in a LinkScanResult.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class ProxyLinkParser {

    /**
     * The pattern is anchored at both ends and allows no whitespace, so a share link must fill the
     * whole trimmed line; socks5? accepts both socks and socks5.
     */
    public static final Regex PROXY_PATTERN = new Regex(
            "^(vless|vmess|trojan|ss|ssr|hysteria2|hysteria|hy2|tuic|wireguard|socks5?)://\\S+$"
    );

    public static List splitLinks(String content) {
        Iterable lines = StringsKt.lines(content);
        ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
        for (String line : (Iterable<String>) lines) {
            trimmed.add(StringUtils.trim(line).toString());
        }

        Collection nonEmpty = new ArrayList<>();
        for (Object line : trimmed) {
            if (((String) line).length() > 0) {
                nonEmpty.add(line);
            }
        }

        // Only the first 500 non-empty lines are kept, so an input of 600 such lines yields 500.
        return CollectionsKt.take((List) nonEmpty, 500);
    }

    public static final LinkScanResult collectHosts(List lines) {
        int skipped = 0;
        boolean hasHttp = false;
        // LinkedHashSet removes repeated hosts while keeping the order in which they were first
        // seen.
        Collection hosts = new LinkedHashSet<>();
        for (String line : (List<String>) lines) {
            // Proxy links are counted and skipped, so their hosts never enter the set.
            if (PROXY_PATTERN.matches(line)) {
                ++skipped;
                continue;
            }

            Pair hostEntry = null;
            try {
                // The URI constructor throws on malformed input such as embedded spaces, and the
                // catch below drops that line.
                URI uri = new URI(line);
                String host = uri.getHost();
                String lowerHost;
                if (host != null) {
                    // Locale.ROOT avoids locale-specific case rules, so differently cased
                    // spellings of one host collapse into a single entry.
                    lowerHost = host.toLowerCase(Locale.ROOT);
                    lowerHost.getClass();
                } else {
                    lowerHost = null;
                }
                // Other schemes, and URIs without a host such as relative paths, produce no entry.
                if (lowerHost != null && (Equality.areEqual(uri.getScheme(), "https") || Equality.areEqual(uri.getScheme(), "http"))) {
                    Boolean plainHttp = Equality.areEqual(uri.getScheme(), "http");
                    hostEntry = new Pair(lowerHost, plainHttp);
                }
            } catch (Exception e) {
                // Lines that are not valid URIs are ignored.
            }

            if (hostEntry != null) {
                String host = (String) hostEntry.getFirst();
                boolean plain = (Boolean) hostEntry.getSecond();
                hosts.add(host);
                if (plain) {
                    hasHttp = true;
                }
            }
        }

        return new LinkScanResult(skipped, hasHttp, CollectionsKt.toList(hosts));
    }

}

package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public abstract class ProxyLinkParser {

    /**
     * Whole-line pattern: one of the listed proxy schemes, then "://" and no whitespace up to the
     * end.
     */
    public static final LogTag PROXY_PATTERN = new LogTag(
            "^(vless|vmess|trojan|ss|ssr|hysteria2|hysteria|hy2|tuic|wireguard|socks5?)://\\S+$",
            0
    );

    /**
     * Lines are trimmed and blank ones dropped before the final call with 500.
     */
    public static List splitLinks(String content) {
        Iterable lines = StringUtils.x0(content);
        ArrayList trimmed = new ArrayList<>(qc0.X(lines, 10));
        for (String line : (Iterable<String>) lines) {
            trimmed.add(StringUtils.P0(line).toString());
        }

        Collection nonEmpty = new ArrayList<>();
        for (Object line : trimmed) {
            if (((String) line).length() > 0) {
                nonEmpty.add(line);
            }
        }

        return ListUtils2.D0((List) nonEmpty, 500);
    }

    /**
     * Lines matching the proxy pattern are only counted as skipped. Other lines count only if they
     * parse as http or https URIs with a host. Hosts are lowercased with Locale.ROOT, and the set
     * keeps first-seen order without duplicates.
     */
    public static final LinkScanResult collectHosts(List lines) {
        int skipped = 0;
        boolean hasHttp = false;
        Collection hosts = new LinkedHashSet<>();
        for (String line : (List<String>) lines) {
            if (PROXY_PATTERN.b(line)) {
                ++skipped;
                continue;
            }

            ValuePair hostEntry = null;
            try {
                URI uri = new URI(line);
                String host = uri.getHost();
                String lowerHost;
                if (host != null) {
                    lowerHost = host.toLowerCase(Locale.ROOT);
                    lowerHost.getClass();
                } else {
                    lowerHost = null;
                }
                if (lowerHost != null && (EqualityUtils.equal(uri.getScheme(), "https") || EqualityUtils.equal(uri.getScheme(), "http"))) {
                    Boolean plainHttp = EqualityUtils.equal(uri.getScheme(), "http");
                    hostEntry = new ValuePair(lowerHost, plainHttp);
                }
            } catch (Exception e) {
                // Lines that are not valid URIs are ignored.
            }

            if (hostEntry != null) {
                String host = (String) hostEntry.W;
                boolean plain = (Boolean) hostEntry.X;
                hosts.add(host);
                // hasHttp becomes true if any accepted line used plain http.
                if (plain) {
                    hasHttp = true;
                }
            }
        }

        return new LinkScanResult(skipped, hasHttp, ListUtils2.H0(hosts));
    }

}

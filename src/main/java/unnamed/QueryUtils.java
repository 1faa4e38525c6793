package unnamed;

import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.enums.NetworkType;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The query of a share link: parseQuery reads its parameters, applyQuery writes the transport and
 * security ones into a profile; ProfileShareLinks writes them back with toQuery in the same names.
 */
public final class QueryUtils {
    private QueryUtils() {
    }

    /** The link's query parameters in their order, names and values URL-decoded. */
    public static LinkedHashMap parseQuery(URI uri) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        String rawQuery = uri.getRawQuery();
        if (rawQuery == null) {
            return params;
        }
        for (String part : rawQuery.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String name = eq < 0 ? part : part.substring(0, eq);
            String value = eq < 0 ? "" : part.substring(eq + 1);
            params.put(ExternalLinks.urlDecode(name), ExternalLinks.urlDecode(value));
        }
        return params;
    }

    /**
     * The transport (type, headerType, host, path, seed, quicSecurity, key, serviceName, mode,
     * authority, extra) and the security (security, sni, fp, alpn, pbk, sid, spx, pqv, flow,
     * insecure or allowInsecure, ech, pcs, vcn) of a link, into the profile. A missing type is tcp;
     * the mode is gRPC's mode, or xhttp's.
     */
    public static void applyQuery(ProfileItem item, Map params) {
        Map<String, String> p = (Map<String, String>) params;
        String network = p.get("type");
        item.setNetwork(network == null || network.isEmpty() ? NetworkType.TCP.getType() : network);
        item.setHeaderType(p.get("headerType"));
        item.setHost(p.get("host"));
        item.setPath(p.get("path"));
        item.setSeed(p.get("seed"));
        item.setQuicSecurity(p.get("quicSecurity"));
        item.setQuicKey(p.get("key"));
        item.setServiceName(p.get("serviceName"));
        item.setAuthority(p.get("authority"));
        if (NetworkType.XHTTP.getType().equals(item.getNetwork())) {
            item.setXhttpMode(p.get("mode"));
            item.setXhttpExtra(p.get("extra"));
        } else {
            item.setMode(p.get("mode"));
        }
        item.setSecurity(p.get("security"));
        item.setSni(p.get("sni"));
        item.setFingerPrint(p.get("fp"));
        item.setAlpn(p.get("alpn"));
        item.setPublicKey(p.get("pbk"));
        item.setShortId(p.get("sid"));
        item.setSpiderX(p.get("spx"));
        item.setMldsa65Verify(p.get("pqv"));
        item.setFlow(p.get("flow"));
        String insecure = p.containsKey("insecure") ? p.get("insecure") : p.get("allowInsecure");
        item.setInsecure("1".equals(insecure) || "true".equals(insecure));
        item.setEchConfigList(p.get("ech"));
        item.setPinnedCA256(p.get("pcs"));
        item.setVerifyPeerCertByName(p.get("vcn"));
    }

    /** The query that applyQuery reads back to the same profile (empty values left out). */
    public static LinkedHashMap toQuery(ProfileItem item) {
        LinkedHashMap<String, String> q = new LinkedHashMap<>();
        String network = item.getNetwork() == null ? NetworkType.TCP.getType() : item.getNetwork();
        put(q, "type", network);
        put(q, "headerType", item.getHeaderType());
        put(q, "host", item.getHost());
        put(q, "path", item.getPath());
        put(q, "seed", item.getSeed());
        put(q, "quicSecurity", item.getQuicSecurity());
        put(q, "key", item.getQuicKey());
        put(q, "serviceName", item.getServiceName());
        put(q, "authority", item.getAuthority());
        put(q, "mode", NetworkType.XHTTP.getType().equals(network) ? item.getXhttpMode() : item.getMode());
        put(q, "extra", item.getXhttpExtra());
        put(q, "security", item.getSecurity());
        put(q, "sni", item.getSni());
        put(q, "fp", item.getFingerPrint());
        put(q, "alpn", item.getAlpn());
        put(q, "pbk", item.getPublicKey());
        put(q, "sid", item.getShortId());
        put(q, "spx", item.getSpiderX());
        put(q, "pqv", item.getMldsa65Verify());
        put(q, "flow", item.getFlow());
        if (Boolean.TRUE.equals(item.getInsecure())) {
            q.put("insecure", "1");
        }
        put(q, "ech", item.getEchConfigList());
        put(q, "pcs", item.getPinnedCA256());
        put(q, "vcn", item.getVerifyPeerCertByName());
        return q;
    }

    /** name=value pairs joined with '&', values URL-encoded. */
    public static String join(Map<String, String> query) {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, String> e : query.entrySet()) {
            if (out.length() > 0) {
                out.append('&');
            }
            out.append(e.getKey()).append('=').append(ExternalLinks.urlEncode(e.getValue()));
        }
        return out.toString();
    }

    private static void put(Map<String, String> q, String name, String value) {
        if (value != null && !value.isEmpty()) {
            q.put(name, value);
        }
    }
}

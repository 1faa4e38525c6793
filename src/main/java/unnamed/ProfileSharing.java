/*
 * Builds the share link of a stored profile and the QR image of that link. A guid is first decoded
 * from MmkvStore, and the ProfileItem goes to shareLink(ProfileItem). That method switches on the
 * config type: vmess base64-encodes a JSON object built by vmessCode, and the other listed kinds
 * write scheme, userinfo, host:port, a query and a URL-encoded remark fragment. The QR path reuses
 * the guid link path and hands the text to ImageCache. Types the switch does not list give null,
 * and both guid methods pass that null on.
 */
package unnamed;

import android.graphics.Bitmap;

import com.belvetec.ang.dto.VmessQRCode;
import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.enums.EConfigType;
import com.belvetec.ang.enums.NetworkType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sharing a stored profile (the ShareQrCode(guid) action, title_configuration_share): its share
 * link, written so that ConfigImporter reads it back to the same fields, and the QR image of that
 * link (ImageCache). Kinds without a link (custom, policy group, proxy chain) give null.
 */
public final class ProfileSharing {
    private ProfileSharing() {
    }

    /** The share link of the profile stored under guid, or null. */
    public static String shareLink(String guid) {
        // A guid with no stored profile decodes to null, and null is returned without building
        // anything.
        ProfileItem item = MmkvStore.decodeProfile(guid);
        return item == null ? null : shareLink(item);
    }

    /** The QR image (size x size) of the profile's share link, or null. */
    public static Bitmap shareQrCode(String guid, int size) {
        String link = shareLink(guid);
        // No link means no image; otherwise the requested size and the link text go to
        // ImageCache.load.
        return link == null ? null : ImageCache.load(size, link);
    }

    public static String shareLink(ProfileItem item) {
        EConfigType type = item.getConfigType();
        // Built for every type before the switch; the vmess branch does not use it, because its
        // remark travels inside the JSON as ps.
        String remarks = "#" + ExternalLinks.urlEncode(item.getRemarks());
        String address = hostPort(item);
        switch (type) {
            case VMESS:
                return type.getProtocolScheme() + ExternalLinks.encodeBase64(JsonUtils.toJson(vmessCode(item)));
            case VLESS: {
                LinkedHashMap<String, String> query = new LinkedHashMap<>();
                // Put in before the transport parameters, so encryption comes first in the query
                // because LinkedHashMap keeps insertion order. A null method is written as none.
                query.put("encryption", item.getMethod() == null ? "none" : item.getMethod());
                query.putAll(QueryUtils.toQuery(item));
                return type.getProtocolScheme() + user(item.getPassword()) + "@" + address + "?" + QueryUtils.join(query) + remarks;
            }
            case TROJAN:
                return type.getProtocolScheme() + user(item.getPassword()) + "@" + address + "?" + QueryUtils.join(QueryUtils.toQuery(item)) + remarks;
            case SHADOWSOCKS: {
                // The userinfo is base64 of "method:password", made URL-safe and unpadded by
                // urlSafe.
                String userInfo = urlSafe(ExternalLinks.encodeBase64(item.getMethod() + ":" + item.getPassword()));
                String plugin = "";
                // A plugin parameter is added only for a tcp network with an http header; any
                // other combination gives a link with no query at all.
                if ("http".equals(item.getHeaderType()) && NetworkType.TCP.getType().equals(item.getNetwork())) {
                    StringBuilder options = new StringBuilder("obfs-local;obfs=http");
                    if (item.getHost() != null) {
                        options.append(";obfs-host=").append(item.getHost());
                    }
                    if (item.getPath() != null) {
                        options.append(";path=").append(item.getPath());
                    }
                    // The whole option string is URL-encoded as one value, so its ';' and '='
                    // characters stay inside the single plugin parameter.
                    plugin = "?plugin=" + ExternalLinks.urlEncode(options.toString());
                }
                return type.getProtocolScheme() + userInfo + "@" + address + plugin + remarks;
            }
            case SOCKS:
            case HTTP: {
                String userInfo = "";
                // With no username, the link carries no userinfo and no '@'; a null password
                // becomes empty. SOCKS base64-encodes "user:pass" URL-safely, and HTTP
                // percent-encodes each half separately.
                if (item.getUsername() != null && !item.getUsername().isEmpty()) {
                    String pair = item.getUsername() + ":" + (item.getPassword() == null ? "" : item.getPassword());
                    userInfo = (type == EConfigType.SOCKS ? urlSafe(ExternalLinks.encodeBase64(pair))
                            : user(item.getUsername()) + ":" + user(item.getPassword() == null ? "" : item.getPassword())) + "@";
                }
                return type.getProtocolScheme() + userInfo + address + remarks;
            }
            case WIREGUARD: {
                LinkedHashMap<String, String> query = new LinkedHashMap<>();
                put(query, "address", item.getLocalAddress());
                put(query, "publickey", item.getPublicKey());
                put(query, "presharedkey", item.getPreSharedKey());
                // The numeric MTU becomes text; a null MTU is skipped like any other absent value.
                put(query, "mtu", item.getMtu() == null ? null : String.valueOf(item.getMtu()));
                put(query, "dns", item.getRemoteDNS());
                put(query, "reserved", item.getReserved());
                put(query, "fm", item.getFinalMask());
                // The secret key is the userinfo, and the peer's settings travel in the query.
                return type.getProtocolScheme() + user(item.getSecretKey()) + "@" + address + "?" + QueryUtils.join(query) + remarks;
            }
            case HYSTERIA2: {
                LinkedHashMap<String, String> query = new LinkedHashMap<>();
                put(query, "sni", item.getSni());
                put(query, "alpn", item.getAlpn());
                if (Boolean.TRUE.equals(item.getInsecure())) {
                    query.put("insecure", "1");
                }
                // The obfs type is always written as salamander, and only when an obfs password is
                // present, so the two parameters appear together or not at all.
                if (item.getObfsPassword() != null && !item.getObfsPassword().isEmpty()) {
                    query.put("obfs", "salamander");
                    query.put("obfs-password", item.getObfsPassword());
                }
                put(query, "pinSHA256", item.getPinSHA256());
                put(query, "mport", item.getPortHopping());
                put(query, "mportHopInt", item.getPortHoppingInterval());
                String q = query.isEmpty() ? "" : "?" + QueryUtils.join(query);
                return type.getProtocolScheme() + user(item.getPassword()) + "@" + address + q + remarks;
            }
            default:
                return null;
        }
    }

    /** The vmess link's JSON: kcp keeps its seed in path, gRPC its mode in type, service name in path, authority in host. */
    private static VmessQRCode vmessCode(ProfileItem item) {
        VmessQRCode code = new VmessQRCode();
        code.setPs(item.getRemarks());
        code.setAdd(nonNull(item.getServer()));
        code.setPort(nonNull(item.getServerPort()));
        code.setId(nonNull(item.getPassword()));
        code.setScy(nonNull(item.getMethod()));
        // A null network is written as tcp, and that same value picks the overrides below.
        String network = item.getNetwork() == null ? NetworkType.TCP.getType() : item.getNetwork();
        code.setNet(network);
        code.setType(nonNull(item.getHeaderType()));
        code.setHost(nonNull(item.getHost()));
        code.setPath(nonNull(item.getPath()));
        // For kcp, path carries the seed. For gRPC, type carries the mode, path the service name
        // and host the authority, replacing the values set just above.
        switch (NetworkType.Companion.fromString(network)) {
            case KCP:
                code.setPath(nonNull(item.getSeed()));
                break;
            case GRPC:
                code.setType(nonNull(item.getMode()));
                code.setPath(nonNull(item.getServiceName()));
                code.setHost(nonNull(item.getAuthority()));
                break;
            default:
                break;
        }
        code.setTls(nonNull(item.getSecurity()));
        code.setSni(nonNull(item.getSni()));
        code.setAlpn(nonNull(item.getAlpn()));
        code.setFp(nonNull(item.getFingerPrint()));
        // Insecure is always written as "1" or "0", never left empty.
        code.setInsecure(Boolean.TRUE.equals(item.getInsecure()) ? "1" : "0");
        code.setVcn(nonNull(item.getVerifyPeerCertByName()));
        code.setPcs(nonNull(item.getPinnedCA256()));
        return code;
    }

    private static String hostPort(ProfileItem item) {
        String server = nonNull(item.getServer());
        // A server containing ':' is taken as IPv6 and bracketed: "2001:db8::1" with port "443"
        // gives "[2001:db8::1]:443". A null server or port becomes empty.
        return (server.contains(":") ? "[" + server + "]" : server) + ":" + nonNull(item.getServerPort());
    }

    /** Base64 as a link's userinfo carries it: the URL-safe alphabet, no padding. */
    private static String urlSafe(String base64) {
        // For example, "ab+/c=" becomes "ab-_c".
        return base64.replace('+', '-').replace('/', '_').replace("=", "");
    }

    private static String user(String value) {
        // Null becomes "", and the value is then percent-encoded for the userinfo.
        return ExternalLinks.urlEncode(nonNull(value));
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    private static void put(Map<String, String> query, String name, String value) {
        // Null and empty values are dropped, so the link never carries a bare "name=" parameter.
        if (value != null && !value.isEmpty()) {
            query.put(name, value);
        }
    }
}

package unnamed;

import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.enums.EConfigType;

import java.net.URI;
import java.util.Map;

/**
 * hysteria2:// (and hy2://) links: auth@host:port?sni=&insecure=&alpn=&obfs=salamander
 * &obfs-password=&pinSHA256=&mport=&mportHopInt=#remarks. The auth is the password, mport the
 * port hopping range. Security is always tls.
 */
public final class Hysteria2LinkParser implements LinkParser {
    @Override
    public ProfileItem parse(String link) {
        URI uri;
        try {
            uri = new URI(ExternalLinks.prepareUri(link));
        } catch (Exception e) {
            return null;
        }
        // getPort is -1 when the link gives no port, so such a link is refused.
        if (Delay.getHost(uri).isEmpty() || uri.getPort() <= 0) {
            return null;
        }
        ProfileItem item = ProfileItem.Companion.create(EConfigType.HYSTERIA2);
        String fragment = uri.getRawFragment();
        String remarks = ExternalLinks.urlDecode(fragment == null ? "" : fragment);
        // An empty or missing fragment gives the remarks "none".
        item.setRemarks(remarks.isEmpty() ? "none" : remarks);
        item.setServer(Delay.getHost(uri));
        item.setServerPort(String.valueOf(uri.getPort()));
        String userInfo = uri.getRawUserInfo();
        item.setPassword(userInfo == null ? null : ExternalLinks.urlDecode(userInfo));
        item.setSecurity("tls");
        Map<String, String> params = QueryUtils.parseQuery(uri);
        item.setSni(params.get("sni"));
        item.setAlpn(params.get("alpn"));
        String insecure = params.get("insecure");
        // Only "1" or "true" turns insecure on; any other value leaves it false.
        item.setInsecure("1".equals(insecure) || "true".equals(insecure));
        if ("salamander".equals(params.get("obfs"))) {
            item.setObfsPassword(params.get("obfs-password"));
        }
        item.setPinSHA256(params.get("pinSHA256"));
        item.setPortHopping(params.get("mport"));
        item.setPortHoppingInterval(params.get("mportHopInt"));
        return item;
    }
}

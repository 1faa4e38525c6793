package unnamed;

import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.enums.EConfigType;

import java.net.URI;

/**
 * socks:// and http:// proxy links: scheme://[user:pass or its base64]@host:port#remarks. The
 * user and password go to username and password. An http:// line with a path is a web or
 * subscription address, not a proxy, and gives null.
 */
public final class SocksLinkParser implements LinkParser {
    public final EConfigType type;

    public SocksLinkParser(EConfigType type) {
        this.type = type;
    }

    @Override
    public ProfileItem parse(String link) {
        URI uri;
        try {
            uri = new URI(ExternalLinks.prepareUri(link));
        } catch (Exception e) {
            return null;
        }
        String path = uri.getRawPath();
        if (Delay.getHost(uri).isEmpty() || uri.getPort() <= 0
                || (type == EConfigType.HTTP && path != null && path.length() > 1)) {
            return null;
        }
        ProfileItem item = ProfileItem.Companion.create(type);
        String fragment = uri.getRawFragment();
        String remarks = ExternalLinks.urlDecode(fragment == null ? "" : fragment);
        item.setRemarks(remarks.isEmpty() ? "none" : remarks);
        item.setServer(Delay.getHost(uri));
        item.setServerPort(String.valueOf(uri.getPort()));
        String userInfo = uri.getRawUserInfo();
        if (userInfo != null && !userInfo.isEmpty()) {
            String plain = userInfo.contains(":") ? userInfo : ExternalLinks.decodeBase64(userInfo);
            int colon = plain.indexOf(':');
            item.setUsername(ExternalLinks.urlDecode(colon < 0 ? plain : plain.substring(0, colon)));
            item.setPassword(colon < 0 ? null : ExternalLinks.urlDecode(plain.substring(colon + 1)));
        }
        return item;
    }
}

package unnamed;

import com.belvetec.ang.enums.EConfigType;

import java.net.URI;

/**
 * Profile and address helpers of the share links and the core config.
 * getHost: the host of a parsed link, "" when it has none, an IPv6 address without its brackets.
 * checkConfigType: true for the kinds that are no single server (custom, policy group, proxy
 * chain), which cannot be a member of a group or a chain.
 */
public final class Delay {
    private Delay() {
    }

    public static String getHost(URI uri) {
        String host = uri.getHost();
        if (host == null) {
            // java.net.URI leaves the host null for names it does not accept (an underscore, for
            // one); the authority still holds it.
            String authority = uri.getRawAuthority();
            if (authority == null) {
                return "";
            }
            int at = authority.lastIndexOf('@');
            host = authority.substring(at + 1);
            int colon = host.lastIndexOf(':');
            if (colon > 0 && host.indexOf(']') < colon) {
                host = host.substring(0, colon);
            }
        }
        if (host.startsWith("[") && host.endsWith("]")) {
            host = host.substring(1, host.length() - 1);
        }
        return host;
    }

    public static boolean checkConfigType(EConfigType type) {
        return type == EConfigType.CUSTOM || type == EConfigType.POLICYGROUP || type == EConfigType.PROXYCHAIN;
    }
}

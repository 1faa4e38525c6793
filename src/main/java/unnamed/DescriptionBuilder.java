package unnamed;

import com.belvetec.ang.dto.entities.ProfileItem;

/**
 * The description a saved profile carries in the lists: its address and port ("host:port", an
 * IPv6 address in brackets), empty when it has no address.
 * Other names its callers used: DescriptionFactory.create, ProfileDescriber.describe.
 */
public final class DescriptionBuilder {
    private DescriptionBuilder() {
    }

    public static String buildDescription(ProfileItem item) {
        String server = item.getServer();
        if (server == null || server.isEmpty()) {
            return "";
        }
        String host = server.contains(":") && !server.startsWith("[") ? "[" + server + "]" : server;
        String port = item.getServerPort();
        return port == null || port.isEmpty() ? host : host + ":" + port;
    }
}

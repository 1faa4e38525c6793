package unnamed;

import android.content.Context;

import java.security.SecureRandom;

/**
 * Holds the HEV tunnel's SOCKS endpoint for this process: one free port and one pair of random
 * credentials, made on first use.
 */
public final class TunnelManager {
    private static TunnelConfig config;

    private TunnelManager() {
    }

    public static synchronized TunnelConfig createConfig(Context context) {
        if (config == null) {
            Integer port = PortAllocator.INSTANCE.allocatePort();
            SecureRandom rng = new SecureRandom();
            config = new TunnelConfig(port != null ? port : 10808,
                    "ter" + AppSettings.randomAlphanumeric(rng, 8), AppSettings.randomAlphanumeric(rng, 24));
        }
        return config;
    }
}

package unnamed;

/** The local SOCKS endpoint the HEV tunnel forwards to: its port and credentials. */
public final class TunnelConfig {
    public final int socksPort;
    public final String socksUsername;
    public final String socksPassword;

    public TunnelConfig(int socksPort, String socksUsername, String socksPassword) {
        this.socksPort = socksPort;
        this.socksUsername = socksUsername;
        this.socksPassword = socksPassword;
    }
}

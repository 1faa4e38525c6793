/*
 * Decides once, at class load, whether Conscrypt is present and usable, and isSupported reports
 * that result. For sockets that Conscrypt.isConscrypt accepts, configureSocket turns on session
 * tickets and sets the application protocols, and selectProtocol reads back the negotiated
 * protocol. Other sockets are left unchanged, and selectProtocol returns null for them.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptProvider
implements SocketPlatform {
    public static final PlatformHolder platform = new PlatformHolder();
    public static final boolean available;

    static {
        boolean supported = false;
        try {
            // Loading the nested Version class without initializing it probes for the library
            // first, so a missing jar ends in the catch and leaves available false.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptLoader.class.getClassLoader());
            if (Conscrypt.isAvailable() && ConscryptLoader.isSupportedVersion()) {
                supported = true;
            }
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
            // Conscrypt is not on the classpath
        }
        available = supported;
    }

    @Override
    public void configureSocket(SSLSocket sSLSocket, String string2, List list, TlsOptions options) {
        if (this.isConscrypt(sSLSocket)) {
            Conscrypt.setUseSessionTickets(sSLSocket, true);
            ConfigHolder config = ConfigHolder.instance;
            // The protocol list goes through ListUtils2.encodeStringList before it becomes the
            // String array that Conscrypt expects.
            Conscrypt.setApplicationProtocols(sSLSocket, (String[]) ListUtils2.encodeStringList(list).toArray(new String[0]));
        }
    }

    @Override
    public boolean isConscrypt(SSLSocket sSLSocket) {
        return Conscrypt.isConscrypt(sSLSocket);
    }

    @Override
    public boolean isSupported() {
        return available;
    }

    @Override
    public String selectProtocol(SSLSocket sSLSocket) {
        if (this.isConscrypt(sSLSocket)) {
            return Conscrypt.getApplicationProtocol(sSLSocket);
        }
        return null;
    }
}

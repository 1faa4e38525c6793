package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Factory for {@link PlatformSocketAdapter}; it never matches a socket.
 */
public final class SslSocketAdapter implements SocketAdapterFactory {
    /**
     * Returns false for every socket, but createAdapter still builds an adapter if it is called
     * directly.
     */
    @Override
    public boolean isSupported(SSLSocket sslSocket) {
        return false;
    }

    @Override
    public lz3 createAdapter(SSLSocket sslSocket) {
        return new PlatformSocketAdapter();
    }
}

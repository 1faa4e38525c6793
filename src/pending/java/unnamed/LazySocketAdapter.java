/*
 * Wraps a SslSocketAdapterFactory and builds the real adapter only when a socket first needs one.
 * matchesSocket asks the factory directly. getSelectedProtocol and configureTlsExtensions go
 * through getDelegate, and while no delegate exists they return null or do nothing. isSupported
 * returns true regardless.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class LazySocketAdapter implements SslSocketAdapter {
    public final SslSocketAdapterFactory factory;
    public SslSocketAdapter delegate;

    public LazySocketAdapter(SslSocketAdapterFactory factory) {
        this.factory = factory;
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return this.factory.matchesSocket(socket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
        SslSocketAdapter delegate = this.getDelegate(socket);
        return delegate == null ? null : delegate.getSelectedProtocol(socket);
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List protocols, TlsConfig config) throws IOException, NoSuchMethodException {
        SslSocketAdapter delegate = this.getDelegate(socket);
        if (delegate != null) {
            delegate.configureTlsExtensions(socket, hostname, protocols, config);
        }
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    /** Creates the delegate on first use, once the factory accepts the socket. */
    public final synchronized SslSocketAdapter getDelegate(SSLSocket socket) throws NoSuchMethodException {
        // Once set, the delegate is returned for every later socket without asking the factory
        // again. synchronized keeps two concurrent first calls from each creating one.
        if (this.delegate == null && this.factory.matchesSocket(socket)) {
            this.delegate = this.factory.create(socket);
        }
        return this.delegate;
    }
}

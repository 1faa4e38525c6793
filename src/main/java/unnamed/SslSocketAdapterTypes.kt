/*
 * Plain types of SslSocketAdapter (first commit, in the build whole): the socket adapter factory it
 * implements (SocketAdapterFactory) and the adapter it builds (PlatformSocketAdapter, an lz3 of
 * AccountManagerFaces.kt). Called members only.
 */
package unnamed

import javax.net.ssl.SSLSocket

interface SocketAdapterFactory {
    fun isSupported(sslSocket: SSLSocket): Boolean
    fun createAdapter(sslSocket: SSLSocket): lz3
}

class PlatformSocketAdapter : lz3

/*
 * Declares three callbacks: one per packet with an int, a server and a parsed graph, one on
 * connect, and one on a server failure.
 */
package unnamed;

public interface ProxyEventListener {
    void onPacket(int i, ServerItem server, CameraGraph parsed);
    void onConnected();
    void onFailure(ServerItem server);
}

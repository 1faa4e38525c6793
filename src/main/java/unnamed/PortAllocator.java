package unnamed;

import java.net.ServerSocket;

/** Finds a free local TCP port. */
public final class PortAllocator {
    public static final PortAllocator INSTANCE = new PortAllocator();

    private PortAllocator() {
    }

    /** A port the system reports free on this machine, or null when none could be had. */
    public Integer allocatePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (Exception e) {
            return null;
        }
    }
}

/*
 * Stands in for the proxy core's controller (libv2ray's CoreController, a Go library no registry
 * serves): only the members the app calls. It takes the config JSON the app built and keeps its
 * running state; it carries no traffic. measureDelay times a real connection for the running
 * config (Libv2ray.measureOutboundDelay: its proxy outbound's address and port, or the URL).
 * The app hands it its ProcessFinder (the owner of a connection, for per-app rules); with no
 * traffic carried it never asks. Its traffic counters ("tag,direction,bytes;..." per outbound) count what it carried: nothing.
 */
package libv2ray;

import com.google.gson.JsonParser;

public final class CoreController {
    private volatile boolean running;
    private volatile String config;
    private ProcessFinder processFinder;

    public void setProcessFinder(ProcessFinder processFinder) {
        this.processFinder = processFinder;
    }

    public boolean getIsRunning() {
        return running;
    }

    /** Starts the core on a config; a config that is not a JSON object is refused. */
    public synchronized void startLoop(String config) throws Exception {
        if (running) {
            throw new IllegalStateException("core is already running");
        }
        JsonParser.parseString(config).getAsJsonObject();
        this.config = config;
        running = true;
    }

    public synchronized void stopLoop() {
        running = false;
        config = null;
    }

    public String queryAllOutboundTrafficStats() {
        return "";
    }

    public long measureDelay(String url) throws Exception {
        String current = config;
        if (!running || current == null) {
            throw new IllegalStateException("core is not running");
        }
        return Libv2ray.measureOutboundDelay(current, url);
    }
}

/*
 * Stand-in for the app's update server (https://updates.example), which can't be had: serves the
 * update manifest at /app/latest-android.json on 127.0.0.1, with the status and body it was started
 * with. The app reaches it when the setting pref_update_base_url holds baseUrl().
 */
package example.updates;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class UpdateServer {
    private final HttpServer server;

    private UpdateServer(int status, String manifest) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        byte[] body = manifest.getBytes(StandardCharsets.UTF_8);
        server.createContext("/app/latest-android.json", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            exchange.sendResponseHeaders(status, head ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (!head) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    /** A server on a free port of 127.0.0.1 that answers the manifest path with status and manifest. */
    public static UpdateServer start(int status, String manifest) throws IOException {
        return new UpdateServer(status, manifest);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}

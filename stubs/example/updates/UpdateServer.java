/*
 * Stand-in for the app's update server (https://updates.example), which can't be had: serves the
 * update manifest at /app/latest-android.json on 127.0.0.1, with the status and body it was started
 * with, and the update files it is given (serve), each with its Content-Length, the body only to a
 * GET. It keeps the requests it answered ("METHOD path"). The app reaches it when the setting
 * pref_update_base_url holds baseUrl().
 */
package example.updates;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class UpdateServer {
    private final HttpServer server;
    /** The requests answered, as "METHOD path", in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private UpdateServer(int status, String manifest) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        byte[] body = manifest.getBytes(StandardCharsets.UTF_8);
        context("/app/latest-android.json", status, "application/json", body);
        server.start();
    }

    private void context(String path, int status, String type, byte[] body) {
        server.createContext(path, exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            exchange.getResponseHeaders().add("Content-Type", type);
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            if (head) {
                exchange.getResponseHeaders().add("Content-Length", String.valueOf(body.length));
            }
            exchange.sendResponseHeaders(status, head ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (!head) {
                    out.write(body);
                }
            }
        });
    }

    /** Serves body (an update file) at path, status 200. */
    public void serve(String path, byte[] body) {
        context(path, 200, "application/vnd.android.package-archive", body);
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

/*
 * Stand-in for the download hosts the app names (GitHub's release downloads and
 * raw.githubusercontent.com: the geo files, the per-app package list), which can't be had here: a
 * file server on 127.0.0.1 that answers each path it is given (serve) with its bytes, and any other
 * path with 404. It keeps the paths it was asked for. The app reaches it when the setting
 * pref_download_base_url (HttpUtilsKt.KEY_DOWNLOAD_BASE) holds baseUrl(): a URL on one of those
 * hosts becomes baseUrl() + "/" + host + path.
 */
package example.files;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FileServer {
    private final HttpServer server;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The paths asked for, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private FileServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            byte[] body = files.get(path);
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    /** A server on a free port of 127.0.0.1. */
    public static FileServer start() throws IOException {
        return new FileServer();
    }

    /** Serves body at path (host first: "/github.com/owner/repo/releases/latest/download/geoip.dat"). */
    public void serve(String path, byte[] body) {
        files.put(path, body);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}

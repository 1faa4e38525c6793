/*
 * Stand-in for a WebDAV server (the user's backup target), which can't be had: on 127.0.0.1, with
 * one account (basic authorization; a request without it or with another password answers 401).
 * It keeps what it is sent: PUT stores a file (201, or 204 when it replaced one; 409 when its
 * folder is missing), GET answers a stored file (404 when none), MKCOL makes a folder (201; 405
 * when it is there), PROPFIND answers 207 with the folder's or file's entries. It keeps the
 * requests it answered ("METHOD path").
 */
package example.webdav;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WebDavServer implements AutoCloseable {
    private final HttpServer server;
    private final String authorization;
    /** The stored files by path. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The folders, by path without the trailing slash ("" is the root). */
    public final Set<String> folders = ConcurrentHashMap.newKeySet();
    /** The requests answered, as "METHOD path", in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public WebDavServer(String user, String password) throws IOException {
        authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        folders.add("");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/dav";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        requests.add(method + " " + path);
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"webdav\"");
            answer(exchange, 401, null);
            return;
        }
        String key = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        String parent = key.substring(0, Math.max(0, key.lastIndexOf('/')));
        switch (method) {
            case "PUT":
                if (!folders.contains(parent) && !parent.equals("/dav")) {
                    answer(exchange, 409, null);
                } else {
                    answer(exchange, files.put(key, body) == null ? 201 : 204, null);
                }
                return;
            case "GET":
                byte[] file = files.get(key);
                answer(exchange, file == null ? 404 : 200, file);
                return;
            case "MKCOL":
                answer(exchange, folders.add(key) ? 201 : 405, null);
                return;
            case "PROPFIND":
                StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?><d:multistatus xmlns:d=\"DAV:\">");
                for (String name : files.keySet()) {
                    if (name.equals(key) || name.startsWith(key + "/")) {
                        xml.append("<d:response><d:href>").append(name).append("</d:href></d:response>");
                    }
                }
                xml.append("</d:multistatus>");
                answer(exchange, folders.contains(key) || files.containsKey(key) ? 207 : 404, xml.toString().getBytes(StandardCharsets.UTF_8));
                return;
            default:
                answer(exchange, 405, null);
        }
    }

    private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}

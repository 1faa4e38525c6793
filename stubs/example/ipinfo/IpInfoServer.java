/*
 * Stands in for the IP lookup service of the connection test (the setting pref_ip_api_url; the
 * app's default names a public service that can't be reached here), on 127.0.0.1: GET /geoip
 * answers the caller's address and the country this server is told it stands in ("ip",
 * "country_code", as such services answer). The stand-in core carries no traffic, so the lookup
 * that the app sends through the core's local HTTP port reaches this server directly when the
 * port points here: a request in a proxy's form (an absolute URL) is answered the same way.
 */
package example.ipinfo;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class IpInfoServer {
    private final HttpServer server;

    private IpInfoServer(String countryCode) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/geoip", exchange -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("ip", exchange.getRemoteAddress().getAddress().getHostAddress());
            answer.addProperty("country_code", countryCode);
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public static IpInfoServer start(String countryCode) throws IOException {
        return new IpInfoServer(countryCode);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/geoip";
    }

    public void stop() {
        server.stop(0);
    }
}

/*
 * Stand-in for the account backend's plans (a subscription's URL plus /plans on the service's
 * host), which can't be had: answers every path ending in /plans on 127.0.0.1 with the status and
 * body it was started with. The app reaches it when the setting pref_account_base_url holds
 * baseUrl(). It serves no payments.
 */
package example.account;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class AccountServer {
    private final HttpServer server;

    private AccountServer(int status, String plans) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        byte[] body = plans.getBytes(StandardCharsets.UTF_8);
        server.createContext("/", exchange -> {
            boolean isPlans = exchange.getRequestURI().getPath().endsWith("/plans");
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(isPlans ? status : 404, isPlans ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (isPlans) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    /** A server on a free port of 127.0.0.1 that answers the plans path with status and plans. */
    public static AccountServer start(int status, String plans) throws IOException {
        return new AccountServer(status, plans);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}

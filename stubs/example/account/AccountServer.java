/*
 * Stand-in for the service's backend, which can't be had, on 127.0.0.1 (the app reaches it when the
 * setting pref_account_base_url holds baseUrl()). State is kept in memory and changed by the
 * requests, under the subscription's path /s/<key>:
 *   GET  ""                      the subscription: its share links, base64 as subscription servers
 *                                send them, with the subscription-userinfo header (the request's
 *                                headers are kept: subscriptionHeaders())
 *   GET  /info                   the account (expiry, plan, devices used and allowed, balance, Telegram)
 *   GET  /plans                  the plans and pay methods
 *   POST /pay, /topup; GET /pay/<id>   billing: a payment is recorded and stays pending, never paid
 *   GET|POST /support/messages   the support chat; a sent message gets the operator's reply
 *   /account/devices (GET), /account/devices/invite (POST), /account/devices/<id> (PATCH rename or can_manage,
 *   DELETE disable), /account/referral (GET, PATCH), /account/payments (GET),
 *   /account/link/rotate (POST: a new key, the old one stops answering)
 * and POST /app/trial, the trial server, which always refuses (429). It signs nobody in.
 */
package example.account;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AccountServer {
    /** The service's host as the app names it; requests to it go to baseUrl(). */
    public static final String HOST = "https://sub.vpn-provider.example";
    private static final String DEFAULT_PLANS = "{\"plans\":[{\"id\":\"m1\",\"title\":\"Month\",\"price_rub\":299,\"days\":30},"
            + "{\"id\":\"y1\",\"title\":\"Year\",\"price_rub\":2490,\"days\":365}],"
            + "\"methods\":[{\"id\":\"platega\",\"title\":\"Card\"},{\"id\":\"balance\",\"title\":\"Balance\"}],\"balance_rub\":120.5}";

    private final HttpServer server;
    private final Gson gson = new Gson();
    private String key = "k1";
    private int keys = 1;
    private int plansStatus = 200;
    private String plans = DEFAULT_PLANS;
    private final List<String> links = new ArrayList<>();
    private final List<Map<String, Object>> devices = new ArrayList<>();
    private final List<Map<String, Object>> payments = new ArrayList<>();
    private final List<Map<String, Object>> messages = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();
    private final Map<String, String> subscriptionHeaders = new LinkedHashMap<>();
    private final Map<String, Object> referral = new LinkedHashMap<>();
    private int invites;
    private final long expire = Instant.now().getEpochSecond() + 30L * 86400L;

    private AccountServer() throws IOException {
        referral.put("link", "https://t.me/ter_bot?start=ref_1");
        referral.put("invited_count", 0);
        referral.put("bonus_rub", 0);
        referral.put("bonus_days", 7);
        referral.put("reward", "money");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, null);
            }
        });
        server.start();
    }

    public static AccountServer start() throws IOException {
        return new AccountServer();
    }

    /** A server whose plans path answers status and body (the rest as start() gives it). */
    public static AccountServer start(int status, String plans) throws IOException {
        AccountServer server = new AccountServer();
        server.plansStatus = status;
        server.plans = plans;
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The subscription link as a user pastes it. */
    public synchronized String subscriptionUrl() {
        return HOST + "/s/" + key;
    }

    public synchronized AccountServer addLink(String shareLink) {
        links.add(shareLink);
        return this;
    }

    public synchronized AccountServer addDevice(String name, String platform, boolean thisDevice) {
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("id", devices.size() + 1);
        device.put("name", name);
        device.put("platform", platform);
        device.put("last_seen", Instant.now().toString());
        device.put("is_this_device", thisDevice);
        device.put("can_manage", thisDevice);
        device.put("paid_slot", false);
        device.put("is_active", true);
        devices.add(device);
        return this;
    }

    public synchronized AccountServer addPayment(int amount, String status) {
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("date", Instant.now().toString());
        payment.put("amount", amount);
        payment.put("currency", "RUB");
        payment.put("provider", "platega");
        payment.put("kind", "purchase");
        payment.put("plan_days", 30);
        payment.put("status", status);
        payments.add(0, payment);
        return this;
    }

    /** "METHOD path body" of each request, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The headers of the last subscription request (User-Agent and the others), by lower-case name. */
    public synchronized Map<String, String> subscriptionHeaders() {
        return new LinkedHashMap<>(subscriptionHeaders);
    }

    public synchronized List<Map<String, Object>> devices() {
        return new ArrayList<>(devices);
    }

    /** The support chat: the users' messages and the operator's replies, in order. */
    public synchronized List<Map<String, Object>> messages() {
        return new ArrayList<>(messages);
    }

    public synchronized Map<String, Object> referral() {
        return new LinkedHashMap<>(referral);
    }

    public synchronized List<Map<String, Object>> payments() {
        return new ArrayList<>(payments);
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(method + " " + path + (text.isEmpty() ? "" : " " + text));
        JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        if (path.equals("/app/trial")) {
            exchange.getResponseHeaders().add("X-Limit-Reason", "install");
            send(exchange, 429, "{\"detail\":\"No trial is given on this device.\"}");
            return;
        }
        String prefix = "/s/" + key;
        if (!path.equals(prefix) && !path.startsWith(prefix + "/")) {
            send(exchange, 404, null);
            return;
        }
        String rest = path.substring(prefix.length());
        if (rest.isEmpty() || rest.equals("/")) {
            String list = String.join("\n", links);
            subscriptionHeaders.clear();
            exchange.getRequestHeaders().forEach((name, values) -> subscriptionHeaders.put(name.toLowerCase(), values.get(0)));
            exchange.getResponseHeaders().add("subscription-userinfo", "upload=0; download=0; total=0; expire=" + expire);
            send(exchange, 200, Base64.getEncoder().encodeToString(list.getBytes(StandardCharsets.UTF_8)));
        } else if (rest.equals("/info")) {
            send(exchange, 200, gson.toJson(info()));
        } else if (rest.equals("/plans")) {
            send(exchange, plansStatus, plans);
        } else if ((rest.equals("/pay") || rest.equals("/topup")) && method.equals("POST")) {
            int amount = rest.equals("/pay") ? 299 : body.get("amount_rub").getAsInt();
            addPayment(amount, "pending");
            String id = "p" + payments.size();
            payments.get(0).put("id", id);
            send(exchange, 200, "{\"payment_id\":\"" + id + "\",\"pay_url\":\"https://pay.vpn-provider.example/p/" + id + "\"}");
        } else if (rest.startsWith("/pay/")) {
            send(exchange, 200, "{\"status\":\"pending\"}");
        } else if (rest.equals("/support/messages")) {
            if (method.equals("POST")) {
                Map<String, Object> sent = message(body.get("text").getAsString(), "user");
                message("Thanks, we got your message: " + body.get("text").getAsString().split("\n")[0], "operator");
                send(exchange, 200, gson.toJson(sent));
            } else {
                String cursor = query != null && query.startsWith("after=") ? query.substring(6) : "";
                long after = cursor.matches("[0-9]{1,18}") ? Long.parseLong(cursor) : 0L;
                List<Map<String, Object>> newer = new ArrayList<>();
                for (Map<String, Object> m : messages) {
                    if (Long.parseLong((String) m.get("id")) > after) {
                        newer.add(m);
                    }
                }
                send(exchange, 200, gson.toJson(one("messages", newer)));
            }
        } else if (rest.startsWith("/account/")) {
            account(exchange, method, rest.substring("/account/".length()), body);
        } else {
            send(exchange, 404, null);
        }
    }

    private void account(HttpExchange exchange, String method, String path, JsonObject body) throws IOException {
        if (path.equals("devices") && method.equals("GET")) {
            send(exchange, 200, gson.toJson(one("devices", devices)));
        } else if (path.equals("devices/invite") && method.equals("POST")) {
            invites++;
            String expires = Instant.now().plusSeconds(86400L).toString();
            send(exchange, 200, "{\"join_url\":\"https://t.me/ter_bot?start=join_" + key + "_" + invites + "\",\"expires_at\":\"" + expires + "\"}");
        } else if (path.startsWith("devices/")) {
            Map<String, Object> device = null;
            for (Map<String, Object> d : devices) {
                if (String.valueOf(d.get("id")).equals(path.substring("devices/".length()))) {
                    device = d;
                }
            }
            if (device == null) {
                send(exchange, 404, "{\"detail\":\"No such device.\"}");
                return;
            }
            if (method.equals("PATCH") && body.has("can_manage")) {
                device.put("can_manage", body.get("can_manage").getAsBoolean());
            } else if (method.equals("PATCH")) {
                device.put("name", body.get("name").getAsString());
            } else if (method.equals("DELETE")) {
                device.put("is_active", false);
            }
            send(exchange, 200, gson.toJson(device));
        } else if (path.equals("referral")) {
            if (method.equals("PATCH")) {
                referral.put("reward", body.get("reward").getAsString());
            }
            send(exchange, 200, gson.toJson(referral));
        } else if (path.equals("payments")) {
            send(exchange, 200, gson.toJson(one("payments", payments)));
        } else if (path.equals("link/rotate") && method.equals("POST")) {
            key = "k" + (++keys);
            send(exchange, 200, "{\"subscription_url\":\"" + HOST + "/s/" + key + "\"}");
        } else {
            send(exchange, 404, null);
        }
    }

    private Map<String, Object> info() {
        long used = devices.stream().filter(d -> Boolean.TRUE.equals(d.get("is_active"))).count();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("expire", expire);
        info.put("plan", "Month");
        info.put("devices_used", used);
        info.put("devices_allowed", 5);
        info.put("balance", 120.5);
        Map<String, Object> telegram = one("first_name", "Ter");
        telegram.put("username", "ter_user");
        info.put("telegram", telegram);
        return info;
    }

    private Map<String, Object> message(String text, String from) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", String.valueOf(messages.size() + 1));
        message.put("text", text);
        message.put("from", from);
        messages.add(message);
        return message;
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

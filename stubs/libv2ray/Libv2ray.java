/*
 * Stands in for the proxy core's Go library (libv2ray), which no registry here serves: only the
 * members the app calls. fetchTlsCertSha256 does its work for real: it opens a TLS connection to
 * the requested server (trusting any certificate, as a fingerprint probe must) and answers the
 * SHA-256 of the leaf certificate, hex. The JDK has no QUIC, so fetchQuicCertSha256 answers an
 * error. Requests and answers are JSON: {"host", "port", "serverName", "timeout"} and
 * {"sha256", "error"} (an empty error on success, as the Go library writes an unset string).
 * measureOutboundDelay times a real TCP connection to the config's proxy outbound (its server's
 * address and port); a config whose outbounds name no server times a real request to the URL.
 * The milliseconds are rounded up, so a connection that was made counts at least 1. A failed
 * connection throws, as the core's errors do.
 */
package libv2ray;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Collections;

import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class Libv2ray {
    private Libv2ray() {
    }

    /** The core's version text: this stand-in's name (it runs no core binary). */
    public static String checkVersionX() {
        return "libv2ray stand-in";
    }

    public static long measureOutboundDelay(String config, String url) throws Exception {
        JsonObject server = proxyServer(JsonParser.parseString(config).getAsJsonObject());
        long start = System.nanoTime();
        if (server != null) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(server.get("address").getAsString(), server.get("port").getAsInt()), 5000);
            }
        } else {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try {
                connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
        }
        return (System.nanoTime() - start + 999_999L) / 1_000_000L;
    }

    /** The server ({address, port}) of the first outbound that names one (vnext, servers, peers). */
    private static JsonObject proxyServer(JsonObject config) {
        JsonArray outbounds = config.has("outbounds") ? config.getAsJsonArray("outbounds") : new JsonArray();
        for (JsonElement element : outbounds) {
            JsonObject settings = element.getAsJsonObject().getAsJsonObject("settings");
            if (settings == null) {
                continue;
            }
            for (String list : new String[]{"vnext", "servers"}) {
                if (settings.has(list) && settings.getAsJsonArray(list).size() > 0) {
                    return settings.getAsJsonArray(list).get(0).getAsJsonObject();
                }
            }
            if (settings.has("peers") && settings.getAsJsonArray("peers").size() > 0) {
                String endpoint = settings.getAsJsonArray("peers").get(0).getAsJsonObject().get("endpoint").getAsString();
                int colon = endpoint.lastIndexOf(':');
                JsonObject server = new JsonObject();
                server.addProperty("address", endpoint.substring(0, colon).replace("[", "").replace("]", ""));
                server.addProperty("port", Integer.parseInt(endpoint.substring(colon + 1)));
                return server;
            }
        }
        return null;
    }

    public static String fetchQuicCertSha256(String request) {
        return answer(null, "QUIC is not available in this core");
    }

    public static String fetchTlsCertSha256(String request) {
        try {
            JsonObject q = JsonParser.parseString(request).getAsJsonObject();
            String host = q.get("host").getAsString();
            int port = q.get("port").getAsInt();
            int timeout = q.has("timeout") ? (int) q.get("timeout").getAsLong() : 5000;
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, new TrustManager[]{new X509TrustManager() {
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }}, null);
            try (SSLSocket socket = (SSLSocket) tls.getSocketFactory().createSocket()) {
                socket.connect(new InetSocketAddress(host, port), timeout);
                socket.setSoTimeout(timeout);
                if (q.has("serverName") && !q.get("serverName").isJsonNull()) {
                    SSLParameters params = socket.getSSLParameters();
                    params.setServerNames(Collections.singletonList(new SNIHostName(q.get("serverName").getAsString())));
                    socket.setSSLParameters(params);
                }
                socket.startHandshake();
                byte[] der = socket.getSession().getPeerCertificates()[0].getEncoded();
                StringBuilder hex = new StringBuilder();
                for (byte b : MessageDigest.getInstance("SHA-256").digest(der)) {
                    hex.append(String.format("%02x", b));
                }
                return answer(hex.toString(), null);
            }
        } catch (Exception e) {
            return answer(null, String.valueOf(e.getMessage()));
        }
    }

    private static String answer(String sha256, String error) {
        JsonObject out = new JsonObject();
        out.addProperty("sha256", sha256);
        out.addProperty("error", error != null ? error : "");
        return out.toString();
    }
}

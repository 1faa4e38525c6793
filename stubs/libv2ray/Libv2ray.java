/*
 * Stands in for the proxy core's Go library (libv2ray), which no registry here serves: only the
 * members the app calls. fetchTlsCertSha256 does its work for real: it opens a TLS connection to
 * the requested server (trusting any certificate, as a fingerprint probe must) and answers the
 * SHA-256 of the leaf certificate, hex. The JDK has no QUIC, so fetchQuicCertSha256 answers an
 * error. Requests and answers are JSON: {"host", "port", "serverName", "timeout"} and
 * {"sha256", "error"}.
 */
package libv2ray;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetSocketAddress;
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
        out.addProperty("error", error);
        return out.toString();
    }
}

package unnamed;

import com.belvetec.ang.dto.UrlContentRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** Shared top-level helpers. */
public final class HttpUtilsKt {
    private HttpUtilsKt() {
    }

    /** RotationUtils.getRotatedSize: throws IllegalArgumentException with the message unless valid. */
    public static void checkArgument(String message, boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Moves the element at from to index to. False, with the list unchanged, when the indices are
     * the same or outside the list.
     */
    public static <T> boolean moveItem(List<T> list, int from, int to) {
        if (from == to || from < 0 || to < 0 || from >= list.size() || to >= list.size()) {
            return false;
        }
        list.add(to, list.remove(from));
        return true;
    }

    public static <T, R> CompletableFuture<R> mapFuture(CompletableFuture<T> future, Function<? super T, ? extends R> mapper, Executor executor) {
        return future.thenApplyAsync(mapper, executor);
    }

    /** IntrinsicsDelegate: the state that hands out its measurable on each read (a library body in no file). */
    public static MutableState lazy(Object measurable) {
        throw new IllegalStateException("no body for HttpUtilsKt.lazy in the build");
    }

    /** A scroll state remembered over its delta consumer (SettingsLambda's default kind): a library body in no file. */
    public static MutableState stateOf(kotlin.jvm.functions.Function1 consumeDelta, UiComposer composer) {
        throw new IllegalStateException("no body for HttpUtilsKt.stateOf in the build");
    }

    /** A drawable resource as the plain views paint it: its id. */
    public static Integer painterResource(int id, int changed, UiComposer composer) {
        return id;
    }

    /**
     * The text the URL answers with a 2xx status, null on any failure. With httpPort set the
     * request goes through the local HTTP proxy on that port (its user name and password as
     * basic proxy authorization).
     */
    public static String fetchUrlContent(UrlContentRequest request) {
        try {
            HttpURLConnection connection = open(request);
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** Saves what the URL answers in file; false (and no file) on any failure. */
    public static boolean downloadUrlToFile(UrlContentRequest request, File file) {
        try {
            HttpURLConnection connection = open(request);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                in.transferTo(out);
                return true;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            file.delete();
            return false;
        }
    }

    /**
     * The setting that sends the download hosts the code names (the geo files' and the package
     * list's: github.com, raw.githubusercontent.com) to a file server on this machine, as
     * base + "/" + host + path (stubs: example.files.FileServer).
     */
    public static final String KEY_DOWNLOAD_BASE = "pref_download_base_url";

    private static URL rebase(URL url) throws IOException {
        String base = MmkvStore.settings().decodeString(KEY_DOWNLOAD_BASE);
        String host = url.getHost();
        if (base == null || base.isEmpty() || !(host.equals("github.com") || host.equals("raw.githubusercontent.com"))) {
            return url;
        }
        return new URL(base + "/" + host + url.getFile());
    }

    private static HttpURLConnection open(UrlContentRequest request) throws IOException {
        URL url = rebase(new URL(request.getUrl()));
        HttpURLConnection connection = (HttpURLConnection) (request.getHttpPort() > 0
                ? url.openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", request.getHttpPort())))
                : url.openConnection());
        connection.setConnectTimeout(request.getTimeout());
        connection.setReadTimeout(request.getTimeout());
        if (request.getHttpPort() > 0 && request.getProxyUsername() != null) {
            String credentials = request.getProxyUsername() + ":" + (request.getProxyPassword() == null ? "" : request.getProxyPassword());
            connection.setRequestProperty("Proxy-Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
        }
        if (request.getUserAgent() != null) {
            connection.setRequestProperty("User-Agent", request.getUserAgent());
        }
        if (request.getHeaders() != null) {
            for (String line : request.getHeaders().split("\n")) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    connection.setRequestProperty(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
            }
        }
        int status = connection.getResponseCode();
        if (status < 200 || status > 299) {
            connection.disconnect();
            throw new IOException("HTTP " + status);
        }
        return connection;
    }

    /** Wraps a list (ValueSupplier kinds 3 and 4): no body in the build. */
    public static Object wrapList(List list) {
        throw new IllegalStateException("no body for HttpUtilsKt.wrapList in the build");
    }
}

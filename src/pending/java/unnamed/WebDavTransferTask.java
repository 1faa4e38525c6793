package unnamed;

import com.belvetec.ang.dto.entities.WebDavConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;

/**
 * Coroutine task for WebDAV file transfers.
 * Mode 0 = download, any other mode = upload.
 */
public final class WebDavTransferTask extends m74 implements xh1 {
    public final File file;
    public final byte mode;

    /**
     * Only mode 0 downloads in w; every other value uploads.
     */
    public WebDavTransferTask(File file, al0 completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        this.file = file;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return switch (mode) {
            case 0 -> ((WebDavTransferTask) u((al0) continuation, (cn0) scope))
                    .w(bx4.a);
            default -> ((WebDavTransferTask) u((al0) continuation, (cn0) scope))
                    .w(bx4.a);
        };
    }

    @Override
    public al0 u(al0 completion, Object scope) {
        byte m = this.mode;
        File f = this.file;
        // The copy always has mode 0 or 1, so any nonzero mode becomes 1. Behaviour stays the same
        // because w tests only for zero.
        return m == 0
                ? new WebDavTransferTask(f, completion, (byte) 0)
                : new WebDavTransferTask(f, completion, (byte) 1);
    }

    @Override
    public Object w(Object result) {
        if (this.mode != 0) {
            // Upload
            oa1.O(result);
            String url = AppCompatUtil.buildBackupUrl();

            try {
                zt2 client = AppCompatUtil.webDavClient;
                // With no client, no request is sent and the result is false.
                if (client == null) return false;

                String urlStr = h34.M0(url, '/');
                // Remote directories are ensured only when M0 changed the URL.
                if (!urlStr.equals(url)) AppCompatUtil.ensureRemoteDirs(urlStr);

                // The value is lowercased with Locale.ROOT, so the match below does not depend on
                // the device locale.
                String ext = h34.J0(file.getName(), '.', "").toLowerCase(Locale.ROOT);
                // The switch is on hashCode and each case is confirmed with equals. For example,
                // "txt" hashes to 115312. Any other string with the same hash falls back to
                // application/octet-stream.
                String mime = switch (ext.hashCode()) {
                    case 115312 -> ext.equals("txt") ? "text/plain" : "application/octet-stream";
                    case 120609 -> ext.equals("zip") ? "application/zip" : "application/octet-stream";
                    case 3271912 -> ext.equals("json") ? "application/json" : "application/octet-stream";
                    default -> "application/octet-stream";
                };

                ni2 mediaType = null;
                try {
                    mediaType = bb1.G(mime);
                } catch (IllegalArgumentException e) {
                    // Unparsable type: the body is sent without a media type.
                }
                pf3 body = new pf3(mediaType, file);
                xp job = new xp((byte) 8);
                job.x(url);
                job.s("PUT", body);

                WebDavConfig config = AppCompatUtil.webDavConfig;
                String username = config != null ? config.getUsername() : null;
                WebDavConfig pass = AppCompatUtil.webDavConfig;
                // Password becomes "" when there is no config. The header is added only for a
                // non-null, non-empty username.
                String password = pass != null ? pass.getPassword() : "";
                boolean isEmpty = username == null ? true : username.length() == 0;
                if (!isEmpty) {
                    job.q("Authorization", dx1.n(username, password != null ? password : ""));
                }

                ak proxy = new ak(job);
                bb3 call = new bb3(client, proxy, false);
                vg3 response = call.d();
                boolean ok;
                try {
                    ok = response.l0;
                    if (ok) {
                        AppLogger.print("example.app.client", 4, "WebDAV upload success: " + url);
                    } else {
                        AppLogger.print("example.app.client", 6, "WebDAV upload failed: " + url + " (HTTP " + response.Z + ")");
                    }
                } catch (Throwable t) {
                    // If logging throws, the response is passed to w4.k with that throwable before
                    // it is rethrown. On a normal exit it is closed after the block.
                    try { throw t; } finally { w4.k(response, t); }
                }
                response.close();
                // True only when l0 is set. Any exception during the request is logged and gives
                // false.
                return ok;
            } catch (Exception e) {
                AppLogger.instance.log(6, "example.app.client", "WebDAV upload exception: " + url, e);
                return false;
            }
        }

        // Download
        oa1.O(result);
        String url = AppCompatUtil.buildBackupUrl();

        try {
            zt2 client = AppCompatUtil.webDavClient;
            if (client == null) return false;

            xp job = new xp((byte) 8);
            job.x(url);
            job.l();

            AppCompatUtil.applyBasicAuth(job);

            ak proxy = new ak(job);
            bb3 call = new bb3(client, proxy, false);
            vg3 response = call.d();
            boolean ok;
            try {
                if (!response.l0) {
                    AppLogger.print("example.app.client", 6,
                            "WebDAV download failed: " + url + " (HTTP " + response.Z + ")");
                    // On a failed status the local file is never opened, so its old contents stay.
                    ok = false;
                } else {
                    InputStream input = response.c0.m().Z();
                    try {
                        File parent = file.getParentFile();
                        // Parents are created first, because opening a file in a missing directory
                        // throws, which would give false. The mkdirs result is ignored.
                        if (parent != null) parent.mkdirs();
                        // FileOutputStream truncates an existing file before the copy.
                        FileOutputStream output = new FileOutputStream(file);
                        try {
                            z95.D(input, output);
                        } catch (Throwable t) {
                            try { throw t; } finally { w4.k(output, t); }
                        }
                        output.close();
                    } catch (Throwable t) {
                        try { throw t; } finally { w4.k(input, t); }
                    }
                    input.close();
                    AppLogger.print("example.app.client", 4, "WebDAV download success: " + url);
                    ok = true;
                }
            } catch (Throwable t) {
                try { throw t; } finally { w4.k(response, t); }
            }
            response.close();
            return ok;
        } catch (Exception e) {
            AppLogger.instance.log(6, "example.app.client", "WebDAV download exception: " + url, e);
            return false;
        }
    }
}

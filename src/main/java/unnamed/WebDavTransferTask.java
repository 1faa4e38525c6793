/*
 * A coroutine body that moves a file to or from the WebDAV backup URL given by
 * AppCompatUtil.buildBackupUrl(). Mode 0 fetches it with GET into `file`, and any other mode sends
 * `file` with PUT. invoke goes through create, which copies file and mode into a new instance, and
 * then runs invokeSuspend on it. The result is a Boolean rather than a thrown error, because
 * request and stream exceptions are logged and turned into false. The shared webDavClient and
 * webDavConfig are read on each run, so their state at run time decides the outcome.
 */
package unnamed;

import android.util.Log;
import com.belvetec.ang.dto.entities.WebDavConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Coroutine task for WebDAV file transfers.
 * Mode 0 = download, any other mode = upload.
 */
public final class WebDavTransferTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final byte mode;

    public WebDavTransferTask(File file, Continuation completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        this.file = file;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Both branches do the same thing: mode only matters later, in invokeSuspend.
        return switch (mode) {
            case 0 -> ((WebDavTransferTask) create(scope, (Continuation) continuation))
                    .invokeSuspend(Unit.INSTANCE);
            default -> ((WebDavTransferTask) create(scope, (Continuation) continuation))
                    .invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        byte m = this.mode;
        File f = this.file;
        // Every nonzero mode is normalised to 1, so the copy still uploads.
        return m == 0
                ? new WebDavTransferTask(f, completion, (byte) 0)
                : new WebDavTransferTask(f, completion, (byte) 1);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.mode != 0) {
            // Upload
            ResultKt.throwOnFailure(result);
            String url = AppCompatUtil.buildBackupUrl();

            try {
                OkHttpClient client = AppCompatUtil.webDavClient;
                // With no client configured, the task returns false without logging or making any
                // request.
                if (client == null) return false;

                // This takes the parent path of the URL, for example ".../backup/data.zip" becomes
                // ".../backup". If the URL has no '/', the URL itself comes back, so directory
                // creation is skipped.
                String urlStr = StringsKt.substringBeforeLast(url, '/', url);
                if (!urlStr.equals(url)) AppCompatUtil.ensureRemoteDirs(urlStr);

                // The extension is lowercased first, so "DATA.JSON" maps to application/json. A
                // name with no dot yields "", and "a.tar.gz" yields "gz"; both fall to
                // application/octet-stream.
                String ext = StringsKt.substringAfterLast(file.getName(), '.', "").toLowerCase(Locale.ROOT);
                // Each case checks the string again with equals, so another extension that shares
                // the hash code still gets octet-stream.
                String mime = switch (ext.hashCode()) {
                    case 115312 -> ext.equals("txt") ? "text/plain" : "application/octet-stream";
                    case 120609 -> ext.equals("zip") ? "application/zip" : "application/octet-stream";
                    case 3271912 -> ext.equals("json") ? "application/json" : "application/octet-stream";
                    default -> "application/octet-stream";
                };

                MediaType mediaType = null;
                try {
                    mediaType = MediaType.get(mime);
                } catch (IllegalArgumentException e) {
                    // Unparsable type: the body is sent without a media type.
                }
                RequestBody body = RequestBody.create(file, mediaType);
                Request.Builder job = new Request.Builder();
                job.url(url);
                job.method("PUT", body);

                WebDavConfig config = AppCompatUtil.webDavConfig;
                // With no config, username is null and password is "", so no Authorization header
                // is sent.
                String username = config != null ? config.getUsername() : null;
                WebDavConfig pass = AppCompatUtil.webDavConfig;
                String password = pass != null ? pass.getPassword() : "";
                boolean isEmpty = username == null ? true : username.length() == 0;
                // The header is added only for a non-empty username, and a null password is sent
                // as "".
                if (!isEmpty) {
                    job.header("Authorization", Credentials.basic(username, password != null ? password : ""));
                }

                Response response = client.newCall(job.build()).execute();
                boolean ok;
                try {
                    ok = response.isSuccessful();
                    if (ok) {
                        AppLogger.print("example.app.client", Log.INFO, "WebDAV upload success: " + url);
                    } else {
                        AppLogger.print("example.app.client", Log.ERROR, "WebDAV upload failed: " + url + " (HTTP " + response.code() + ")");
                    }
                } catch (Throwable t) {
                    // On an error the response is closed with the throwable attached and the error
                    // is rethrown to the outer catch. On the normal path it is closed at the next
                    // close call instead.
                    try { throw t; } finally { CloseableKt.closeFinally(response, t); }
                }
                response.close();
                return ok;
            } catch (Exception e) {
                // IO failures from execute or the file body end here: the URL is logged with the
                // exception, and the task reports false.
                AppLogger.INSTANCE.log(Log.ERROR, "example.app.client", "WebDAV upload exception: " + url, e);
                return false;
            }
        }

        // Download
        ResultKt.throwOnFailure(result);
        String url = AppCompatUtil.buildBackupUrl();

        try {
            OkHttpClient client = AppCompatUtil.webDavClient;
            if (client == null) return false;

            Request.Builder job = new Request.Builder();
            job.url(url);
            job.get();

            // Credentials for the GET are added by AppCompatUtil.applyBasicAuth rather than built
            // inline as in the upload branch.
            AppCompatUtil.applyBasicAuth(job);

            Response response = client.newCall(job.build()).execute();
            boolean ok;
            try {
                if (!response.isSuccessful()) {
                    AppLogger.print("example.app.client", Log.ERROR,
                            "WebDAV download failed: " + url + " (HTTP " + response.code() + ")");
                    // A non-2xx status leaves the local file untouched.
                    ok = false;
                } else {
                    InputStream input = response.body().byteStream();
                    try {
                        File parent = file.getParentFile();
                        // The return value of mkdirs is ignored. If the directory cannot be made,
                        // the FileOutputStream constructor throws and the task returns false.
                        if (parent != null) parent.mkdirs();
                        // Opening the stream truncates any existing file. A copy that fails
                        // partway therefore leaves a partial file behind while the task returns
                        // false.
                        FileOutputStream output = new FileOutputStream(file);
                        try {
                            // Copies the body in 8192-byte chunks until the stream ends.
                            ByteStreamsKt.copyTo(input, output, 8192);
                        } catch (Throwable t) {
                            try { throw t; } finally { CloseableKt.closeFinally(output, t); }
                        }
                        output.close();
                    } catch (Throwable t) {
                        // Closes the input with the pending throwable and rethrows it. Streams
                        // close innermost first: output, then input, then the response.
                        try { throw t; } finally { CloseableKt.closeFinally(input, t); }
                    }
                    input.close();
                    AppLogger.print("example.app.client", Log.INFO, "WebDAV download success: " + url);
                    ok = true;
                }
            } catch (Throwable t) {
                try { throw t; } finally { CloseableKt.closeFinally(response, t); }
            }
            response.close();
            return ok;
        } catch (Exception e) {
            AppLogger.INSTANCE.log(Log.ERROR, "example.app.client", "WebDAV download exception: " + url, e);
            return false;
        }
    }
}

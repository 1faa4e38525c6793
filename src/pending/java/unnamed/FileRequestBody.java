/*
 * Request body that streams a file's bytes under a fixed media type and reports File.length as its
 * content length.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class FileRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final File file;

    @Override
    public final long contentLength() {
        return this.file.length();
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(this.file);
        InputStreamSource source = new InputStreamSource(fileInputStream, Timeout.NONE);
        
        try {
            // Bytes are copied in chunks of up to 8192 into the sink's buffer, and complete
            // segments are emitted after each chunk, until read returns -1.
            while (source.read(8192L, sink.buffer) != -1) {
                sink.emitCompleteSegments();
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                // On failure the source and error go to ThrowableUtils.closeSuppressed before the
                // error is rethrown. On success the source is closed after the loop.
                ThrowableUtils.closeSuppressed(source, t);
            }
        }
        source.close();
    }

    public FileRequestBody(MediaType mediaType, File file) {
        this.mediaType = mediaType;
        this.file = file;
    }
}

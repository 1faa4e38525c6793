/*
 * Adapts an InputStream to a DataSource that reads into a segmented DataBuffer. Each read checks
 * the timeout, then fills at most the free room of the buffer's writable tail segment and updates
 * the segment limit and the buffer size. AssertionErrors that ErrorChecks reports as I/O errors
 * become IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements DataSource {
    public final InputStream input;

    public final TimeoutPolicy timeout;


    public InputStreamSource(InputStream input, TimeoutPolicy timeout) {
        // A null stream throws NullPointerException at construction.
        input.getClass();
        this.input = input;
        this.timeout = timeout;
    }


    @Override
    public final void close() throws IOException {
        input.close();
    }


    @Override
    public final TimeoutPolicy getTimeout() {
        return timeout;
    }

    @Override
    public final long read(long l, DataBuffer buffer) {
        try {
            buffer.getClass();
            // A zero count returns 0 without checking the timeout or touching the stream.
            if (l == 0) {
                return 0;
            }
            if (l >= 0) {
                try {
                    timeout.throwIfReached();
                    BufferSegment segment = buffer.writableSegment(1);
                    // Caps the read at the segment's remaining room. For example, l = 10000 with
                    // limit 6000 reads at most 2192 bytes.
                    int min = (int) Math.min(l, 8192 - segment.limit);
                    int read = input.read(segment.data, segment.limit, min);
                    // -1 from the stream means end of input.
                    if (read == -1) {
                        // release the segment again if nothing was written to it
                        if (segment.pos == segment.limit) {
                            buffer.head = segment.pop();
                            SegmentCache.recycle(segment);
                        }
                        return -1;
                    }
                    else {
                        // Advances the segment limit and the buffer size by the bytes read. A read
                        // of 0 returns 0.
                        segment.limit += read;
                        long size = buffer.size;
                        long n = read;
                        buffer.size = (size + n);
                        return n;
                    }
                } catch (AssertionError assertionError) {
                    // Any other AssertionError is rethrown unchanged.
                    if (ErrorChecks.isIoError(assertionError)) {
                        throw new IOException(assertionError);
                    } else {
                        throw assertionError;
                    }
                }
            } else {
                // A negative count is passed to illegalArgument, with a message that ends in the
                // value. The return 0 below runs only if that call returns.
                CoroutineErrors.illegalArgument(Strings.withValue(l, "byteCount < 0: "));
            }
            return 0;
        } catch (Throwable thrown) {
            // Rethrows every throwable, including checked IOException, as it is, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public final String toString() {
        return "source(" + this.input + ")";
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates unchanged. The return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}

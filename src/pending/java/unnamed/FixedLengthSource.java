/*
 * Wraps a source so that reading yields exactly byteCount bytes, keeping the running total in
 * received. Reading more fails with IOException, and reaching the end early fails with
 * EOFException. With checkOverflow, each read may ask for one byte beyond the limit, so an
 * oversized body is detected instead of silently cut. Without it, reads are capped at the
 * remaining count and -1 is returned once the limit is reached.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class FixedLengthSource extends ForwardingSource {
    public final long byteCount;
    public final boolean checkOverflow;
    public long received;

    public FixedLengthSource(Source source, long byteCount, boolean checkOverflow) {
        super(source);
        this.byteCount = byteCount;
        this.checkOverflow = checkOverflow;
        // A negative length is rejected at construction, so remaining starts non-negative.
        if (byteCount < 0) {
            ErrorSupport.throwArgument(TextJoin.join(byteCount, "byteCount < 0: "));
            throw null;
        }
    }

    @Override
    public final long read(long requested, Buffer buffer) {
        try {
            buffer.getClass();
            long alreadyReceived = this.received;
            long expected = this.byteCount;
            long remaining = expected - alreadyReceived;
            if (remaining < 0) {
                throw new IOException("expected " + expected + " bytes but got " + this.received);
            }
            if (this.checkOverflow) {
                // Example: byteCount 10, received 8, requested 100. With checkOverflow the request
                // is capped at 3; without it, at 2.
                long limit = remaining + 1;
                if (requested > limit) {
                    requested = limit;
                }
            } else {
                if (remaining == 0) {
                    return -1L;
                }
                if (requested > remaining) {
                    requested = remaining;
                }
            }
            long bytesRead = delegate.read(requested, buffer);
            if (bytesRead != -1) {
                long total = this.received + bytesRead;
                this.received = total;
                long excess = total - expected;
                // Any byte past byteCount fails the read, naming both the expected and the
                // received counts.
                if (excess > 0) {
                    long size = buffer.size - excess;
                    Buffer truncated = new Buffer();
                    truncated.writeAll(buffer);
                    buffer.copyTo(size, truncated);
                    truncated.clear();
                    throw new IOException("expected " + expected + " bytes but got " + this.received);
                }
                return bytesRead;
            }
            // When the delegate is exhausted, the end is clean only if exactly byteCount bytes
            // arrived; any shortfall raises EOFException.
            if (remaining == 0) {
                return -1L;
            }
            throw new EOFException("expected " + expected + " bytes but got " + this.received);
        } catch (Throwable thrown) {
            // Every Throwable, including the checked IOExceptions above, escapes through
            // sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on the overridden method.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

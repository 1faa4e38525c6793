/*
 * Writes buffered segments to a socket's output stream and wraps every blocking stream call in the
 * socket timeout's enter and exit, so an expired deadline surfaces as a timeout exception. The
 * socket and a shared AtomicInteger of close bits come from args. close sets bit 0 for the output
 * side and closes the whole socket only once the other bit is already set. Checked exceptions are
 * rethrown through sneakyThrow, because the Sink methods declare none.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements Sink {
    public final ServiceArgs args;
    public final OutputStream output;
    public final SocketTimeout timeout;

    /**
     * The constructor can fail with IOException from getOutputStream before any field but args is
     * set.
     */
    public SocketSink(ServiceArgs args) throws IOException {
        this.args = args;
        Socket socket = (Socket) args.first;
        output = socket.getOutputStream();
        timeout = new SocketTimeout(socket);
    }

    @Override
    public final void write(long byteCount, Buffer source) {
        try {
            // Rejects a byteCount larger than the buffer holds before anything is written.
            MeasureBase.checkOffsetAndCount(source.size, 0L, byteCount);
            // Drains the buffer one head segment at a time, writing at most that segment's
            // readable bytes per pass; for example, 10000 bytes from a head holding 8192 writes
            // 8192 and then moves on to the next head for the remaining 1808.
            while (byteCount > 0L) {
                SocketTimeout timeout = this.timeout;
                // Checks the deadline before each chunk, so a long multi-segment write can stop
                // between chunks.
                timeout.throwIfReached();
                Segment head = source.head;
                head.getClass();
                int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
                timeout.enter();
                try {
                    try {
                        output.write(head.data, head.pos, toCopy);
                    } catch (IOException e) {
                        // If the timeout fired during the failed write, the IOException is
                        // replaced by a timeout exception built from it.
                        throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    // Any other failure still exits the timeout before propagating.
                    timeout.exit();
                    throw e;
                }
                // A write that succeeded but outlasted the deadline is still reported as a
                // timeout, and the buffer is left unadvanced.
                if (timeout.exit()) {
                    throw timeout.newTimeoutException(null);
                }
                // The buffer is advanced only after a successful write, so a failed chunk leaves
                // the source size and head position unchanged.
                int pos = head.pos += toCopy;
                long written = toCopy;
                byteCount -= written;
                source.size -= written;
                // A fully consumed segment is unlinked from the buffer and given back to the pool,
                // and must not be touched afterwards.
                if (pos == head.limit) {
                    source.head = head.pop();
                    SegmentPool.recycle(head);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            OutputStream stream = output;
            ServiceArgs args = this.args;
            SocketTimeout timeout = this.timeout;
            timeout.enter();
            boolean checkTimeout;
            try {
                try {
                    // args.second is shared with the input side; bit 0 marks output closed and bit
                    // 1 input closed.
                    AtomicInteger closeBits = (AtomicInteger) args.second;
                    Socket socket = (Socket) args.first;
                    closeBits.getClass();
                    // Set the output-closed bit; 0 means it was already set.
                    int bits;
                    while (true) {
                        int current = closeBits.get();
                        if ((current & 1) != 0) {
                            bits = 0;
                            break;
                        }
                        bits = current | 1;
                        if (closeBits.compareAndSet(current, bits)) {
                            break;
                        }
                    }
                    // bits is 0 when the output bit was already set, so a repeated close does
                    // nothing and skips the timeout check.
                    if (bits == 0) {
                        checkTimeout = false;
                    } else if (bits == 3) {
                        // Input side was already closed, so the whole socket goes.
                        socket.close();
                        checkTimeout = true;
                    } else if (!socket.isClosed() && !socket.isOutputShutdown()) {
                        stream.flush();
                        try {
                            socket.shutdownOutput();
                        } catch (UnsupportedOperationException e) {
                            stream.close();
                        }
                        checkTimeout = true;
                    } else {
                        checkTimeout = false;
                    }
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            // When nothing was closed, the timeout is exited without checking whether it expired.
            if (!checkTimeout) {
                timeout.exit();
                return;
            }
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            SocketTimeout timeout = this.timeout;
            timeout.enter();
            try {
                try {
                    output.flush();
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return timeout;
    }

    @Override
    public final String toString() {
        return "sink(" + (Socket) args.first + ")";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * A no-argument task that holds a target and a long, with its kind byte selecting one of four
 * jobs. The jobs are updating a sink, a window-limited ping on a stream, a ping check on a socket,
 * or building a TextFieldState. Kinds 1 and 2 update the target's counters under its lock and do
 * their I/O after releasing it. Both return a long, and kind 1 returns -1 when it closes the
 * stream.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

public final class DeferredTask implements Callback2 {
    public final byte kind;
    public final Object target;
    public final long argument;

    public DeferredTask(byte b, long j, Object obj) {
        this.kind = b;
        this.target = obj;
        this.argument = j;
    }

    @Override // unnamed.Callback2
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Sink sink = (Sink) this.target;
                long delay = this.argument;
                return ((SinkImpl) sink).update(delay);
            }
            case 1: {
                StreamState streamState = (StreamState) this.target;
                long millis = this.argument;
                int i;
                synchronized (streamState) {
                    long j2 = streamState.windowLimit;
                    long j3 = streamState.windowUsed;
                    // Once windowUsed exceeds windowLimit, the stream is closed with
                    // PROTOCOL_ERROR and -1 is returned. With limit 3 and used 3, the call still
                    // pings and raises used to 4, and the next call closes the stream.
                    if (j2 < j3) {
                        i = 1;
                    } else {
                        streamState.windowUsed = j3 + 1;
                        i = 0;
                    }
                }
                if (i != 0) {
                    ErrorCode errorCode2 = ErrorCode.PROTOCOL_ERROR;
                    streamState.close(errorCode2, errorCode2, null);
                    millis = -1L;
                } else {
                    try {
                        streamState.writer.ping(1, 0, false);
                    } catch (IOException e) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        streamState.close(errorCode, errorCode, e);
                    }
                }
                return millis;
            }
            case 2: {
                PingSocket pingSocket = (PingSocket) this.target;
                long delay = this.argument;
                FrameWriter frameWriter;
                int failedPing;
                synchronized (pingSocket) {
                    // A closed socket or a missing writer returns the delay without changing any
                    // counter.
                    if (pingSocket.closed) {
                        return delay;
                    }
                    frameWriter = pingSocket.writer;
                    if (frameWriter == null) {
                        return delay;
                    }
                    // If the previous ping is still flagged as sent, failedPing captures pongCount
                    // and the connection fails; with pongCount 3, the message reports 2 successful
                    // ping/pongs.
                    failedPing = pingSocket.pingSent ? pingSocket.pongCount : -1;
                    pingSocket.pongCount++;
                    pingSocket.pingSent = true;
                }
                if (failedPing != -1) {
                    PingSocket.failConnection(pingSocket,
                            new SocketTimeoutException(Formatter.concat(new StringBuilder("sent ping but didn't receive pong within ")
                            .append(pingSocket.pingIntervalMs).append("ms (after "), failedPing - 1, " successful ping/pongs)")), null, 2);
                } else {
                    try {
                        // keeps the IOException catch legal for the compiler
                        if (false) {
                            throw (IOException) null;
                        }
                        ControlFrame controlFrame = ControlFrame.PING_PAYLOAD;
                        controlFrame.getClass();
                        frameWriter.write(9, controlFrame);
                    } catch (IOException e) {
                        PingSocket.failConnection(pingSocket, e, null, 2);
                    }
                }
                return delay;
            }
            default: {
                String s = (String) this.target;
                long j = this.argument;
                ControlFlags flags = ControlFlags.DEFAULT;
                // Builds a new TextFieldState from the text and the long, backed by a Flow over a
                // Buffer that uses default control flags and takes 100 as its third argument.
                return new TextFieldState(s, j, new Flow(null, new Buffer(flags, flags, 100)));
            }
        }
    }
}

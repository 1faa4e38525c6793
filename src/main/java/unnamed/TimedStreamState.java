/*
 * Holds a stream channel and its scope with a mutable timestamp and retry count, both starting at
 * zero.
 */
package unnamed;

public final class TimedStreamState {
    public final StreamChannel channel;
    public final StreamScope sink;
    public long timestamp;
    public int retryCount;

    public TimedStreamState(StreamChannel channel, StreamScope scope) {
        this.channel = channel;
        this.sink = scope;
    }
}

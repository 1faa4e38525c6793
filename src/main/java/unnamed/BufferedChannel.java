package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** A channel with a buffer of the given capacity that suspends senders when full (kotlinx's). */
public class BufferedChannel {
    /** Marks a slot without an element. */
    public static final Object MARKER = new Object();
    public final Channel channel;

    public BufferedChannel(int capacity, Function1 onUndelivered) {
        this(capacity, BufferOverflow.SUSPEND, onUndelivered);
    }

    protected BufferedChannel(int capacity, BufferOverflow overflow, Function1 onUndelivered) {
        this.channel = ChannelKt.Channel(capacity, overflow, onUndelivered);
    }

    /** SuspendTask kind 15 (a camera queue's drain; plain): no body in the build. */
    public Object tryReceive() {
        throw new IllegalStateException("no body for BufferedChannel.tryReceive in the build");
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;

/** A channel that drops the oldest or the latest element when its buffer is full. */
public final class ConflatedChannel extends BufferedChannel {
    public final BufferOverflow overflow;

    public ConflatedChannel(int capacity, BufferOverflow overflow, Function1 onUndelivered) {
        super(capacity, overflow, onUndelivered);
        this.overflow = overflow;
    }
}

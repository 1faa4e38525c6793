/*
 * Shared function object that builds a new channel segment from a numeric id and a previous
 * segment.
 */
package unnamed;

import java.util.Objects;

public final class SegmentFactory extends SuspendLambdaBase implements xh1 {
    public static final SegmentFactory CREATE_SEGMENT = new SegmentFactory(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public Object i(Object o, Object o1) {
        long id = ((Number) o).longValue();
        ChannelSegment channelSegment = (ChannelSegment) o1;
        // The first argument must be a Number, and the new segment reuses the previous segment's
        // c0 field; requireNonNull throws a NullPointerException when that field is null.
        return new ChannelSegment(id, channelSegment, Objects.requireNonNull(channelSegment.c0), 0);
    }

    public SegmentFactory(int arity, Class<?> c, String name, String signature, int flags) {
        super(arity, c, name, signature, flags);
    }
}

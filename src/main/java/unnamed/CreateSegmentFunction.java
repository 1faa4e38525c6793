/*
 * Builds a new segment object cs3 from a long id and the previous segment, as a two-argument
 * function reference whose constructor receives the name and descriptor of createSegment.
 */
package unnamed;

public final class CreateSegmentFunction extends ii1 implements xh1 {
    public static final CreateSegmentFunction createSegmentRef = new CreateSegmentFunction(2, bs3.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object i(Object obj, Object obj2) {
        // The first argument must be a Number, and its long value becomes the new segment's id.
        long id = ((Number) obj).longValue();
        cs3 previous = (cs3) obj2;
        int i = bs3.a;
        return new cs3(id, previous, 0);
    }

    public CreateSegmentFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}

package unnamed;

/** An offset packed into a long (x and y floats), as PolicyGroupSaver kind 0 reads it. */
public final class ZeroOffset {
    public final long packedValue;

    public ZeroOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}

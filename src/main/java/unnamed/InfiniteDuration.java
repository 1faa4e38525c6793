package unnamed;

/**
 * A packed offset handed to kind 22.
 * A plain type of ShareLinkImporter kind 22: only the members that the kind uses.
 */
public final class InfiniteDuration {
    public final long value;

    public InfiniteDuration(long value) {
        this.value = value;
    }

    /** ComposeContentLambda kind 25: the sum of two packed offsets (a library body in no file here). */
    public static long plus(long first, long second) {
        throw new IllegalStateException("no body for InfiniteDuration.plus in the build");
    }
}

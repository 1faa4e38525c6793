package unnamed;

/** Rethrows the failure a suspend body resumed with (kotlin's Result.throwOnFailure), raw name oa1.O. */
public final class oa1 {
    private oa1() {
    }

    /** The frame clock of a coroutine context (UpstreamWatcher kind 21). */
    public static FrameClock2 x(Object context) {
        throw new IllegalStateException("no body for oa1.x in the build");
    }

    public static void O(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

package unnamed;

/** Rethrows the failure a suspend body resumed with (kotlin's Result.throwOnFailure), raw name oa1.O. */
public final class oa1 {
    private oa1() {
    }

    public static void O(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

/*
 * Coroutine base whose context is always a31.W. The constructor rejects a completion that has any
 * other context, and f returns a31.W.
 */
package unnamed;

public abstract class RestrictedCoroutine extends ts {
    public RestrictedCoroutine(al0 completion) {
        super(completion);
        // A null completion passes this check.
        if (completion != null && completion.f() != a31.W) {
            CoroutineErrors.g("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final tm0 f() {
        return a31.W;
    }
}

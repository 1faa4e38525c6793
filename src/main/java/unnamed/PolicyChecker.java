package unnamed;

import java.util.Objects;

/**
 * When a MutableState's new value counts as the same as its old one (no rerun): STRUCTURAL, equal
 * values. LambdaDispatcher2 kind 0 keeps a saved state's policy.
 */
public interface PolicyChecker {
    PolicyChecker STRUCTURAL = Objects::equals;

    boolean equivalent(Object a, Object b);

    /** A request's handling by its type (CoroutineTaskRunner kind 6): no body in the build. */
    default Object handle(UserRequest request, Object continuation) {
        throw new IllegalStateException("no body for PolicyChecker.handle in the build");
    }
}

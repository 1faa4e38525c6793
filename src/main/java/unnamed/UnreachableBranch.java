package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Ends a when-branch that the compiler proved unreachable. */
public final class UnreachableBranch {
    private UnreachableBranch() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}

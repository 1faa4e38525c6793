package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Ends a when-branch that the compiler proved unreachable. Other names its callers use: oj0.c, Errors.noWhenBranch. */
public final class UnreachableBranch {
    private UnreachableBranch() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}

package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Ends a when-branch that the compiler proved unreachable. Other names its callers use: oj0.c, Errors.noWhenBranch. */
public final class UnreachableBranch {
    private UnreachableBranch() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** The error thrown where a loop's element can't be of the type the compiled code expects. */
    public static ClassCastException unexpectedElement(java.util.Iterator<?> iterator) {
        return new ClassCastException("unexpected element " + iterator.next());
    }
}

package unnamed;

/** Throws the errors of compiled Kotlin checks with their messages. Other names: to1, Fail, Guards (fail is illegalArgument); Errors.noWhenBranch is
 * UnreachableBranch.noWhenBranchMatched. */
public final class Errors {
    private Errors() {
    }

    /** Always throws IllegalStateException with the parts joined into one message. */
    public static void illegalState(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalStateException(message.toString());
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}

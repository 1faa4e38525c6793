package unnamed;

/**
 * What CoreTaskLambda kind 9 loads off the main thread. Kind 9 is one of that class's library
 * lambdas, which nothing in the tree builds; its loader is in no file, so this plain type has
 * nothing to load and answers null.
 */
public final class InfoProvider {
    private InfoProvider() {
    }

    public static Object load() {
        return null;
    }
}

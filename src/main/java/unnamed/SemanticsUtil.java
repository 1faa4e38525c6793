/*
 * Attaches a semantics element built from the merge flag and block to a modifier chain.
 */
package unnamed;

/** Semantics modifiers. */
public final class SemanticsUtil {
    private SemanticsUtil() {
    }

    public static ContentState apply(ContentState modifier, boolean mergeDescendants, Action1 block) {
        return modifier.then(new SemanticsElement(mergeDescendants, block));
    }
}

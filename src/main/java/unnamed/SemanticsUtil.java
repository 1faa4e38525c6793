package unnamed;

/** Semantics modifiers. */
public final class SemanticsUtil {
    private SemanticsUtil() {
    }

    public static ContentState apply(ContentState modifier, boolean mergeDescendants, Callback block) {
        return modifier.then(new SemanticsElement(mergeDescendants, block));
    }
}

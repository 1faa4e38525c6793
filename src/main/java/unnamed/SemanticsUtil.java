package unnamed;

/** Semantics modifiers. */
public final class SemanticsUtil {
    private SemanticsUtil() {
    }

    public static UiModifier apply(UiModifier modifier, boolean mergeDescendants, Callback block) {
        return modifier.then(new SemanticsElement(mergeDescendants, block));
    }
}

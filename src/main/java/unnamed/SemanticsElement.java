package unnamed;

import kotlin.jvm.functions.Function1;

/** Semantics of the node: block is run with the node's view and sets its descriptions. */
public final class SemanticsElement {
    public final boolean mergeDescendants;
    public final Function1 block;

    public SemanticsElement(boolean mergeDescendants, Function1 block) {
        this.mergeDescendants = mergeDescendants;
        this.block = block;
    }
}

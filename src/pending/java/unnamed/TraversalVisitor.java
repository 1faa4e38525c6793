/*
 * A visitor whose kind selects a check on each visited item; either check may set the shared
 * tracker's value to false.
 */
package unnamed;

public final class TraversalVisitor implements Function1 {
    public final byte kind;
    public final SyncTracker traversalState;

    public TraversalVisitor(SyncTracker traversalState, byte kind) {
        this.kind = kind;
        this.traversalState = traversalState;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                TraversalAction action;
                // Kind 0 stops the traversal at the first enabled node and records that by
                // clearing the tracker.
                if (((TraversedNode) p).enabled) {
                    traversalState.value = false;
                    action = TraversalAction.CancelTraversal;
                } else {
                    action = TraversalAction.ContinueTraversal;
                }
                return action;
            }
            default:
                // Other kinds never stop the traversal; any holder whose text is non-empty clears
                // the tracker.
                if (((Holder) p).layout.input.annotatedString.text.length() > 0) {
                    traversalState.value = false;
                }
                return Unit.INSTANCE;
        }
    }
}

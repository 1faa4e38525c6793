package unnamed;

/**
 * The scope a layout places its children in.
 * A plain type of FunctionDispatcher kind 2 and 3: only the members it uses. Other name callers used: v33.
 */
public class PlacementScope {
    /** MultiAction kind 12: places a coordinator at a packed position. */
    public static void place(PlacementScope scope, LayoutModifierNodeCoordinator coordinator, long position) {
        throw new IllegalStateException("no body for PlacementScope.place in the build");
    }

    /** MultiAction's default kind: the scope takes the coordinator before it is placed. */
    public void prepare(LayoutModifierNodeCoordinator coordinator) {
        throw new IllegalStateException("no body for PlacementScope.prepare in the build");
    }
}

package unnamed;

/**
 * The scope a layout places its children in.
 * A plain type of FunctionDispatcher kind 2 and 3: only the members it uses. Other name callers used: v33.
 */
public class PlacementScope {
}

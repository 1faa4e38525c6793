package unnamed;

/**
 * A layout node; applying to a deactivated one is an error.
 * A plain type of FunctionDispatcher kind 14: only the members it uses. Other name callers used: m12.
 */
public class LayoutNodeRef {
    public boolean deactivated;
}

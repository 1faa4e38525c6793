/*
 * LayoutState subtype with no members of its own.
 */
package unnamed;

public final class EmptyLayoutState extends LayoutState {
}

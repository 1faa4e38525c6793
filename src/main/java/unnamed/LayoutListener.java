/*
 * Subtype of LayoutObserver that adds no members of its own.
 */
package unnamed;

public interface LayoutListener extends LayoutObserver {
}

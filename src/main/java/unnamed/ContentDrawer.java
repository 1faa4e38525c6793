/*
 * Callback that draws content given a Callback, a UiComposer and an int.
 */
package unnamed;

public interface ContentDrawer {
    void draw(Callback callback, UiComposer arg, int i);
}

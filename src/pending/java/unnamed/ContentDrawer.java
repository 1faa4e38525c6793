package unnamed;

/**
 * Single-method drawing hook. It takes a callback, the composition handle and an int.
 */
public interface ContentDrawer {
    void draw(Callback callback, Arg arg, int i);
}

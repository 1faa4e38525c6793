package unnamed;

/** The scroll position of a scrolling column, in pixels. */
public final class ScrollPosition {
    public int value;
}

package unnamed;

/** Point on this plane. It is immutable. */
public final class Point {
    /**
     * There is no equals override, so two Points with equal coordinates are still unequal under
     * equals.
     */
    public final int x;
    public final int y;

    public Point(final int x, final int y) {
        this.x= x;
        this.y= y;
    }

}

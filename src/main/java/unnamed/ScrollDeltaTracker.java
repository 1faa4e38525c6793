/*
 * Records the latest pair of coordinates and keeps a primary pair whose axes are swapped by the
 * reversed flag; a coordinate of Integer.MIN_VALUE leaves the matching primary value unchanged.
 */
package unnamed;

public final class ScrollDeltaTracker {
    public int primaryX;
    public int primaryY;
    public int lastX;
    public int lastY;
    public int pendingX;
    public int pendingY;
    public boolean reversed;
    public boolean hasPending;

    public final void update(int newX, int newY) {
        this.lastX = newX;
        this.lastY = newY;
        this.hasPending = true;
        // When reversed, newY feeds primaryX and newX feeds primaryY.
        if (this.reversed) {
            if (newY != Integer.MIN_VALUE) {
                this.primaryX = newY;
            }
            if (newX != Integer.MIN_VALUE) {
                this.primaryY = newX;
            }
        } else {
            if (newX != Integer.MIN_VALUE) {
                this.primaryX = newX;
            }
            if (newY != Integer.MIN_VALUE) {
                this.primaryY = newY;
            }
        }
    }
}

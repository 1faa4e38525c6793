package unnamed;

/** A drag along one axis; the plain stand-in has no pointer input of its own, so it is kept as given. */
public final class DragElement {
    public final DragState state;
    public final DragCallbacks callbacks;
    public final ScrollAxis orientation;
    public final boolean enabled;

    public DragElement(DragState state, DragCallbacks callbacks, ScrollAxis orientation, boolean enabled) {
        this.state = state;
        this.callbacks = callbacks;
        this.orientation = orientation;
        this.enabled = enabled;
    }
}

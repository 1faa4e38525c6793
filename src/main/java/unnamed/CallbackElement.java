package unnamed;

/** A modifier element that carries a callback for the node (drawing, layout); the plain views ignore it. */
public final class CallbackElement {
    public final Action1 callback;

    public CallbackElement(Action1 callback) {
        this.callback = callback;
    }
}

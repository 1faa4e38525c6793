package unnamed;

/** A modifier element that carries a callback for the node (drawing, layout); the plain views ignore it. */
public final class CallbackElement {
    public final Callback callback;

    public CallbackElement(Callback callback) {
        this.callback = callback;
    }
}

package unnamed;

/** A pointer handler on an element. */
public final class PointerModifier {
    public final Action1 handler;

    public PointerModifier(Action1 handler) {
        this.handler = handler;
    }
}

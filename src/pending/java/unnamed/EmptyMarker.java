/*
 * Singleton sentinel holding a fresh Object that no other value can be identical to.
 */
package unnamed;

public final class EmptyMarker extends ValueHolder {
    public EmptyMarker(Object empty) {
        super(empty);
    }

    public static final EmptyMarker EMPTY;
    static {
        EMPTY = new EmptyMarker(new Object());
    }
}

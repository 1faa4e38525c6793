package unnamed;

/**
 * Subclass of CancellationException2 with a shared DEFAULT instance built from a null message and
 * kind 2.
 */
public final class NullValueDefault extends CancellationException2 {
    public static final NullValueDefault DEFAULT = new NullValueDefault(null, (byte) 2);

    public NullValueDefault(String message, byte kind) {
        super(message, kind);
    }
}

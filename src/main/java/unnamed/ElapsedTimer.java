/*
 * Captures System.nanoTime once in the static initializer as the reference point that elapsedNanos
 * subtracts, and ZERO is 0.
 */
package unnamed;

public abstract class ElapsedTimer {
    public static final int ZERO;
    public static final long startNanos;

    static {
        ZERO = 0;
        startNanos = System.nanoTime();
    }

    // Nanoseconds since this class was loaded
    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}

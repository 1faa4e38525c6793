package unnamed;

/**
 * Packed layout constraints: the maximum width in the low 32 bits and the maximum height in the
 * high 32 bits; Integer.MAX_VALUE is unbounded.
 */
public final class ConstraintBits {
    private ConstraintBits() {
    }

    public static int maxWidth(long constraints) {
        return (int) constraints;
    }

    public static int maxHeight(long constraints) {
        return (int) (constraints >>> 32);
    }
}

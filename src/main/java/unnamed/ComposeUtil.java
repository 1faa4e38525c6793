package unnamed;

/** Text units packed in a long: the value's float bits, and 1 (sp) or 2 (em) above them. */
public final class ComposeUtil {
    private ComposeUtil() {
    }

    public static long sp(int value) {
        return 1L << 32 | Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    public static long em(double value) {
        return 2L << 32 | Float.floatToRawIntBits((float) value) & 0xffffffffL;
    }
}

package unnamed;

/** Transform origins packed as two floats (0.5, 0.5 is the centre). */
public final class Origins {
    public static final long CENTER = (long) Float.floatToRawIntBits(0.5F) << 32
            | Float.floatToRawIntBits(0.5F) & 0xffffffffL;

    private Origins() {
    }
}

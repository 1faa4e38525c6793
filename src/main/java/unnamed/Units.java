package unnamed;

/** Other names its callers use: ComposeUtil (sp, em). Text units: a size in sp packed as a long (the unit in the high bits, the value's float bits low). */
public final class Units {
    private static final long SP = 1L << 32;

    private Units() {
    }

    public static long sp(int value) {
        return SP | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** A value packed with its unit (DensityScope's packTextUnit). */
    public static long pack(float value, long unit) {
        return unit | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long em(double value) {
        return 2L << 32 | Float.floatToRawIntBits((float) value) & 0xffffffffL;
    }
}

/*
 * Holds shared sizing defaults built once when the class loads: an unset size with both values
 * NaN, a value converter, a packed delta pair and an animation spec built from that delta.
 */
package unnamed;

public abstract class DefaultSizing {
    public static final FloatPair unsetSize;
    public static final ValueConverter rangeSpec;
    public static final long defaultDelta;
    public static final AnimationSpecHolder defaultTransform;

    static {
        unsetSize = new FloatPair(Float.NaN, Float.NaN);
        rangeSpec = new ValueConverter(new ConverterLambda((byte) 16), new ConverterLambda((byte) 17));
        // Two 0.01f values packed into the high and low 32 bits.
        defaultDelta = (long) Float.floatToRawIntBits(0.01F) << 32 | Float.floatToRawIntBits(0.01F) & 0xffffffffL;
        defaultTransform = new AnimationSpecHolder(3, new InfiniteDuration(defaultDelta));
    }
}

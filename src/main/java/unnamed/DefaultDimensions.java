/*
 * Holds shared defaults as constants: sizes, a stroke width, a level, a vertical alignment and
 * text metrics, with the text sizes and letter spacing built as packed units through
 * OperationUtils.
 */
package unnamed;

public abstract class DefaultDimensions {

    public static final float defaultIconSize = 12f;
    public static final float defaultSmallSize = 8f;
    public static final float defaultLargeSize = 24f;
    public static final float defaultStrokeWidth = 1f;
    public static final byte defaultLevel;
    public static final VerticalAlign defaultShape = Alignments.centerVertically;

    public static final float defaultGap = 8f;
    public static final long defaultTextSize = OperationUtils.toSpUnit(14);
    public static final bf1 defaultFontWeight = bf1.Z;
    public static final long defaultLargeTextSize = OperationUtils.toSpUnit(20);
    public static final long defaultLetterSpacing = OperationUtils.toEm(0.1f, 4294967296L);

    static {
        // Because it is assigned in the static initializer, defaultLevel is not a compile-time
        // constant, so reads go through the field.
        defaultLevel = 5;
    }
}

package unnamed;

/** Modifier pieces of ScreenContent kind 1 in the plain view stand-in; the base of SuccessResult2. */
public abstract class OperationUtils {
    protected OperationUtils() {
    }

    /** The list's modifier tied to its state: the plain views keep the modifier as it is. */
    public static ContentState alignIn(ContentState modifier, ListState state) {
        return modifier;
    }

    /** A size in sp (DefaultDimensions): Units.sp. */
    public static long toSpUnit(int value) {
        return Units.sp(value);
    }

    /** A value packed with its unit (DefaultDimensions): Units.pack. */
    public static long toEm(float value, long unit) {
        return Units.pack(value, unit);
    }
}

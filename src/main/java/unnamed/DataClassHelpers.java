package unnamed;

/**
 * Steps of a data class's hashCode fold: each adds a field's hash to the running value and
 * multiplies by the factor for the next field. Other names its callers use: Strings (f81;
 * hashString, hashBoolean), HashUtils (combine; Rect2's hashFloat).
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int hashLong(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashObject(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashInt(int value, int acc, int factor) {
        return (acc + value) * factor;
    }

    public static int hashString(String value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    public static int hashFloat(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }

    public static int hashBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }
}

package unnamed;

/**
 * String and boolean steps of a data class's hashCode fold (other name: f81). Each adds the
 * value's hash to the running value and multiplies by the factor for the next field.
 */
public final class Strings {
    private Strings() {
    }

    public static int hashString(String value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    public static int hashBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }
}

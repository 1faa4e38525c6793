/*
 * Wraps an int support code as a value object. Equality and hash depend only on value. toString
 * names 1 SUPPORTED, 2 UNSUPPORTED and any other value UNKNOWN.
 */
package unnamed;

public final class SupportState2 {
    public static final int SUPPORTED = 1;
    public static final int UNSUPPORTED = 2;
    public final int value;

    public SupportState2(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        // instanceof is false for null and for other types, so in those cases equals falls through
        // and returns false.
        if (o instanceof SupportState2) {
            int otherValue = ((SupportState2) o).value;
            if (this.value == otherValue) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int value = this.value;
        String name;
        if (value == SUPPORTED) {
            name = "SUPPORTED";
        } else if (value == UNSUPPORTED) {
            name = "UNSUPPORTED";
        } else {
            name = "UNKNOWN";
        }

        return name;
    }
}

/*
 * Wraps one long as a value: equality and hash use only value, and toString delegates to the
 * static format, so 42 prints as TimestampNs(value=42).
 */
package unnamed;

public final class TimestampNs {
    public final long value;

    public TimestampNs(long value) {
        this.value = value;
    }

    public static String format(long value) {
        return "TimestampNs(value=" + value + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TimestampNs) && this.value == ((TimestampNs) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return format(this.value);
    }
}

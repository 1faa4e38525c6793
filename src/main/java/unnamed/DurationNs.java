/*
 * Wraps a single long as a value type: equals and hashCode depend only on that long, and the
 * static compare orders two raw longs. Example: compare(3, 7) returns -1 and compare(7, 7) returns
 * 0.
 */
package unnamed;

public final class DurationNs {
    public final long value;

    public DurationNs(long value) {
        this.value = value;
    }

    public static final int compare(long j, long j2) {
        if (j == j2) {
            return 0;
        }
        return j < j2 ? -1 : 1;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof DurationNs)) {
            return false;
        }
        long j = ((DurationNs) obj).value;
        return this.value == j;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return "DurationNs(value=" + this.value + ')';
    }
}

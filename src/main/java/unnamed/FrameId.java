/*
 * Wraps a long as a value object: equality and hash depend only on that long, and the text form
 * comes from formatFrame.
 */
package unnamed;

public final class FrameId {
    public final long value;

    public FrameId(long l) {
        this.value = l;
    }

    /**
     * Passes the value with the prefix "Frame-" to TextJoiner.withPrefix, and toString reuses it
     * so both render an id the same way.
     */
    public static String formatFrame(long l) {
        return TextJoiner.withPrefix(l, "Frame-");
    }

    /**
     * Null and other types fail the instanceof check and give false, so only a FrameId holding the
     * same long is equal.
     */
    public boolean equals(Object object) {
        boolean bl = false;
        if (!(object instanceof FrameId)) return bl;
        long l = ((FrameId)object).value;
        if (this.value != l) return bl;
        bl = true;
        return bl;
    }

    public int hashCode() {
        return Long.hashCode(this.value);
    }

    public String toString() {
        return FrameId.formatFrame(this.value);
    }
}

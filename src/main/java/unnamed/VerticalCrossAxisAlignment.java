/*
 * A cross-axis alignment described by the shared Alignments.vertical value. Any two instances are
 * equal, and they share one fixed hash.
 */
package unnamed;

public final class VerticalCrossAxisAlignment extends CrossAxisAlignment {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalCrossAxisAlignment)) {
            return false;
        }
        // Both sides read the same static field, so the result depends only on the instanceof
        // check.
        VerticalAlign other = Alignments.vertical;
        return Alignments.vertical.equals(other);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0f);
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + Alignments.vertical + ")";
    }
}

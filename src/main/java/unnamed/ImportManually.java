/*
 * Immutable import action carrying one int type; two instances are equal exactly when their types
 * match, and hashCode and toString derive from that value alone.
 */
package unnamed;

public final class ImportManually implements ImportAction {
    public final int type;

    public ImportManually(int type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImportManually)) return false;
        ImportManually other = (ImportManually) o;
        return this.type == other.type;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        return "ImportManually(type=" + this.type + ")";
    }
}

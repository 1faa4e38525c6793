/*
 * Measure state marking the cancellation of one request, identified by its requestId.
 */
package unnamed;

public final class MeasureCancelled
extends MeasureState {
    public final String requestId;

    public MeasureCancelled(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality and hashCode go by the id text, so requestId must be non-null.
        if (object instanceof MeasureCancelled && this.requestId.equals(((MeasureCancelled)object).requestId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.requestId.hashCode();
    }

    @Override
    public final String toString() {
        // The printed name is MeasureDelayCancelled, not the class name.
        return Strings.concat("MeasureDelayCancelled(requestId=", this.requestId, ")");
    }
}

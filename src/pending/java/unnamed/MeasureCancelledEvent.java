/*
 * Value object marking a cancelled measurement for one request id. Equality and hash use only that
 * id, and toString labels it MeasureConfigCancelled.
 */
package unnamed;

public final class MeasureCancelledEvent extends MeasureState {
    public final String requestId;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Null and other MeasureState types are unequal even when they carry the same id.
            if (other instanceof MeasureCancelledEvent && this.requestId.equals(((MeasureCancelledEvent) other).requestId)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.requestId.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.format("MeasureConfigCancelled(requestId=", this.requestId, ")");
    }

    public MeasureCancelledEvent(String requestId) {
        this.requestId = requestId;
    }
}

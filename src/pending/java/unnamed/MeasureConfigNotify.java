/*
 * Immutable value holding a progress string and a request id; its equality, hashing and text form
 * all use both fields.
 */
package unnamed;

public final class MeasureConfigNotify extends MeasureState {
    public final String progress;
    public final String requestId;

    public MeasureConfigNotify(String str, String str2) {
        this.progress = str;
        this.requestId = str2;
    }

    /**
     * This object's fields must be non-null, since equals calls methods on them.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MeasureConfigNotify) {
                MeasureConfigNotify measureConfigNotify = (MeasureConfigNotify) obj;
                if (this.progress.equals(measureConfigNotify.progress)) {
                    return this.requestId.equals(measureConfigNotify.requestId);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a progress hash of 2 and a requestId hash of 5 give 2 * 31 + 5 = 67.
        return this.requestId.hashCode() + (this.progress.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Formatter.format("MeasureConfigNotify(progress=", this.progress, ", requestId=", this.requestId, ")");
    }
}

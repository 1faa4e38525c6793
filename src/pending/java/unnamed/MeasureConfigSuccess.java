/*
 * Value object pairing a real ping result with the request id it answers.
 */
package unnamed;

import com.belvetec.ang.dto.RealPingResult;

public final class MeasureConfigSuccess extends PingResult {
    public final RealPingResult result;
    public final String requestId;

    public MeasureConfigSuccess(RealPingResult result, String requestId) {
        this.result = result;
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeasureConfigSuccess)) {
            return false;
        }
        MeasureConfigSuccess that = (MeasureConfigSuccess) other;
        // Both fields must be non-null, because equals and hashCode dereference them.
        return result.equals(that.result) && requestId.equals(that.requestId);
    }

    @Override
    public final int hashCode() {
        int hash = result.hashCode();
        // Combines the hashes as 31 * result hash + requestId hash, so equal objects get equal
        // hashes.
        return requestId.hashCode() + hash * 31;
    }

    @Override
    public final String toString() {
        // Produces text such as MeasureConfigSuccess(result=R, requestId=7).
        return "MeasureConfigSuccess(result=" + result + ", requestId=" + requestId + ")";
    }
}

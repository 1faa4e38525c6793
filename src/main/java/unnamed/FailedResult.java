/*
 * Wraps an ErrorResponse as a failed RequestResult. Two instances are equal when their responses
 * are equal by Equality.areEqual, the hash is the response's hash, and the text form is
 * Failed(response=...).
 */
package unnamed;

public final class FailedResult implements RequestResult {
    public final ErrorResponse response;

    public FailedResult(ErrorResponse response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        FailedResult failedResult = (FailedResult) obj;
        if (!Equality.areEqual(response, failedResult.response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return response.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(response=" + response + ")";
    }
}

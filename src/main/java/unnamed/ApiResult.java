/*
 * Immutable carrier for one API response: a nullable HTTP-style status, the body text, an optional
 * retry delay in milliseconds, and two optional strings for user info and a trial reason.
 * isSuccess and getCode read only the status, while equals, hashCode and toString cover all five
 * fields in declaration order. Every field may be null.
 */
package unnamed;

public final class ApiResult {
    public final Integer status;
    public final String body;
    public final Long retryAfterMs;
    public final String userInfo;
    public final String trialReason;

    public ApiResult(Integer status, String body, Long retryAfterMs, String userInfo, String trialReason) {
        this.status = status;
        this.body = body;
        this.retryAfterMs = retryAfterMs;
        this.userInfo = userInfo;
        this.trialReason = trialReason;
    }

    /**
     * All-null result. isSuccess is false for it, and its hashCode is 0 because every null field
     * contributes 0.
     */
    public ApiResult() {
        this(null, null, null, null, null);
    }

    /** The status under the name some callers read (AccountRepository: code). */
    public final Integer getCode() {
        return this.status;
    }

    public final boolean isSuccess() {
        // Accepts only 200 to 299: 204 gives true, while 199, 300 and null give false. The null
        // check comes before the range test, so a null status is never unboxed.
        Integer code = this.status;
        return code != null && 200 <= code && code < 300;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApiResult)) {
            return false;
        }
        ApiResult other = (ApiResult)object;
        if (!Equality.areEqual(this.status, other.status)) {
            return false;
        }
        if (!Equality.areEqual(this.body, other.body)) {
            return false;
        }
        if (!Equality.areEqual(this.retryAfterMs, other.retryAfterMs)) {
            return false;
        }
        if (!Equality.areEqual(this.userInfo, other.userInfo)) {
            return false;
        }
        if (!Equality.areEqual(this.trialReason, other.trialReason)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field adds its hash, or 0 for null, and the running total is then multiplied by 31.
        // The last field is added without a multiply.
        int result = (this.status == null ? 0 : this.status.hashCode()) * 31;
        result = (result + (this.body == null ? 0 : this.body.hashCode())) * 31;
        result = (result + (this.retryAfterMs == null ? 0 : this.retryAfterMs.hashCode())) * 31;
        result = (result + (this.userInfo == null ? 0 : this.userInfo.hashCode())) * 31;
        return result + (this.trialReason != null ? this.trialReason.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with "Result(" rather than the class name.
        return "Result(status=" + this.status + ", body=" + this.body + ", retryAfterMs=" + this.retryAfterMs + ", userInfo=" + this.userInfo + ", trialReason=" + this.trialReason + ")";
    }
}

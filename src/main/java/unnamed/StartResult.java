/*
 * Immutable value record: a ResultKind plus optional paymentId, payUrl, missingRub and detail, and
 * a paid flag. equals, hashCode and toString all cover every field.
 */
package unnamed;

public final class StartResult {
    public final ResultKind kind;
    public final String paymentId;
    public final String payUrl;
    public final boolean paid;
    public final Integer missingRub;
    public final String detail;

    /**
     * The mask marks omitted arguments: bits 2, 4, 16 and 32 null out paymentId, payUrl,
     * missingRub and detail. paid has no parameter and is true unless bit 8 is set. For example,
     * mask 40 (8 | 32) gives paid false and detail null.
     */
    public StartResult(ResultKind kind, String paymentId, String payUrl, Integer missingRub, String detail, int mask) {
        String _paymentId = ((mask & 2) != 0) ? null : paymentId;
        String _payUrl = ((mask & 4) != 0) ? null : payUrl;
        boolean _paid = ((mask & 8) == 0);
        Integer _missingRub = ((mask & 16) != 0) ? null : missingRub;
        String _detail = ((mask & 32) != 0) ? null : detail;

        this.kind = kind;
        this.paymentId = _paymentId;
        this.payUrl = _payUrl;
        this.paid = _paid;
        this.missingRub = _missingRub;
        this.detail = _detail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StartResult)) return false;
        StartResult that = (StartResult) o;
        // kind is compared with ==, and the other references go null-safely through
        // Equality.areEqual.
        return this.kind == that.kind && Equality.areEqual(this.paymentId, that.paymentId) && Equality.areEqual(this.payUrl, that.payUrl) && this.paid == that.paid && Equality.areEqual(this.missingRub, that.missingRub) && Equality.areEqual(this.detail, that.detail);
    }

    @Override
    public int hashCode() {
        // kind is dereferenced without a check, so a null kind throws here.
        int result = kind.hashCode();
        result = result * 31 + (paymentId != null ? paymentId.hashCode() : 0);
        result = result * 31 + (payUrl != null ? payUrl.hashCode() : 0);
        // The boolean is mixed in through DataClassHelpers.hashBoolean, and the next line adds
        // missingRub's hash to that result directly.
        result = DataClassHelpers.hashBoolean(result * 31, 31, paid);
        result = result + (missingRub != null ? missingRub.hashCode() : 0);
        result = result * 31 + (detail != null ? detail.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StartResult(kind=" + kind + ", paymentId=" + paymentId + ", payUrl=" + payUrl + ", paid=" + paid + ", missingRub=" + missingRub + ", detail=" + detail + ")";
    }
}

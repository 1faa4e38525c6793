/*
 * Immutable result of a poll: a kind plus an optional subscription URL, retry delay, trial flag
 * and note. The constructor can reset chosen fields to their defaults through flag bits. equals,
 * hashCode and toString each cover the same five fields.
 */
package unnamed;

public final class PollOutcome {

    public final PollOutcomeKind kind;
    public final String subscriptionUrl;
    public final Long retryAfterMs;
    public final boolean trialAttached;
    public final String trialNote;

    // Set bits in flags replace the matching arguments with their defaults.
    public PollOutcome(PollOutcomeKind kind, String subscriptionUrl, Long retryAfterMs,
            boolean trialAttached, String trialNote, int flags) {
        // Example: flags 6 sets bits 2 and 4, so subscriptionUrl and retryAfterMs become null
        // whatever was passed, while trialAttached and trialNote keep their arguments. The kind
        // has no bit and is always stored as given.
        String subscriptionUrl2 = (flags & 2) != 0 ? null : subscriptionUrl;
        Long retryAfterMs2 = (flags & 4) != 0 ? null : retryAfterMs;
        boolean trialAttached2 = (flags & 8) != 0 ? false : trialAttached;
        String trialNote2 = (flags & 16) != 0 ? null : trialNote;
        this.kind = kind;
        this.subscriptionUrl = subscriptionUrl2;
        this.retryAfterMs = retryAfterMs2;
        this.trialAttached = trialAttached2;
        this.trialNote = trialNote2;
    }

    @Override
    public final boolean equals(Object object) {
        // The same instance returns true at once. Otherwise kind is compared by identity and the
        // other fields through Alignment.areEqual.
        if (this != object) {
            if (!(object instanceof PollOutcome)) {
                return false;
            }
            PollOutcome other = (PollOutcome) object;
            if (!(this.kind == other.kind && Alignment.areEqual(this.subscriptionUrl, other.subscriptionUrl) && Alignment.areEqual(this.retryAfterMs, other.retryAfterMs) && this.trialAttached == other.trialAttached && Alignment.areEqual(this.trialNote, other.trialNote))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step, with a null field
        // adding 0. kind must not be null, or hashCode throws NullPointerException.
        int hashCode = this.kind.hashCode() * 31;
        String str = this.subscriptionUrl;
        int retryHash = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Long retry = this.retryAfterMs;
        if (retry != null) {
            retryHash = retry.hashCode();
        }
        // trialAttached is folded in through Strings.mixBoolean before the note's hash is added.
        int withFlag = Strings.mixBoolean((hashCode2 + retryHash) * 31, 31, this.trialAttached);
        String str2 = this.trialNote;
        return withFlag + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output has the form PollOutcome(kind=..., subscriptionUrl=..., ...), with
        // Formatter.finish appending the note and the closing parenthesis.
        StringBuilder sb = new StringBuilder("PollOutcome(kind=");
        sb.append(this.kind);
        sb.append(", subscriptionUrl=");
        sb.append(this.subscriptionUrl);
        sb.append(", retryAfterMs=");
        sb.append(this.retryAfterMs);
        sb.append(", trialAttached=");
        sb.append(this.trialAttached);
        sb.append(", trialNote=");
        return Formatter.finish(sb, this.trialNote, ")");
    }
}

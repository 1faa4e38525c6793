/*
 * Immutable value holder for request headers, a protocol list and an optional referrer, with
 * value-based equality, a matching hash and a readable string form.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class RequestExtras {
    public final Map headers;
    public final List protocols;
    public final String referrer;

    public RequestExtras(Map headers, List protocols, String referrer) {
        // Dereferences protocols so a null list fails here, at construction, with
        // NullPointerException instead of later in equals or hashCode.
        protocols.getClass();
        this.headers = headers;
        this.protocols = protocols;
        this.referrer = referrer;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestExtras)) {
            return false;
        }
        RequestExtras requestExtras = (RequestExtras) obj;
        // Only protocols and referrer go through the null-tolerant helper; headers is dereferenced
        // directly.
        return this.headers.equals(requestExtras.headers) && Equality.areEqual(this.protocols, requestExtras.protocols) && Equality.areEqual(this.referrer, requestExtras.referrer);
    }

    public final int hashCode() {
        int hash = DataClassHelpers.hashObject(this.headers.hashCode() * 31, 31, this.protocols);
        String str = this.referrer;
        // A null referrer adds 0, which fits equals treating two null referrers as equal.
        return hash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Extra(headers=");
        sb.append(this.headers);
        sb.append(", protocols=");
        sb.append(this.protocols);
        sb.append(", referrer=");
        return Formatter.finishWith(sb, this.referrer, ")");
    }
}

/*
 * Pairs a timeout and an insertion-ordered map of entries with a FlowAdapter built over the
 * owner's flow, which getFlow returns.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ScopedCache implements FlowProvider {
    public final long timeoutMillis;
    public final LinkedHashMap entries = new LinkedHashMap();
    public final FlowAdapter scope;

    public ScopedCache(FlowOwner flowOwner, long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        ScopeHolder ownerFlow = flowOwner.flow;
        // 6 selects the adapter's variant.
        this.scope = new FlowAdapter(ownerFlow, this, (byte) 6);
    }

    @Override
    public final Flow2 getFlow() {
        return this.scope;
    }
}

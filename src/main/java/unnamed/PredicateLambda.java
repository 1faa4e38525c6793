package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A merged one-argument predicate; the kind picks the test. Kind 23 (CoreTaskLambda kind 1): a
 * store key that holds a subscription's server list ("SUB_SERVERS_" and the subscription id).
 * Written for the kinds its callers build.
 */
public final class PredicateLambda implements Function1<Object, Boolean> {
    public final byte kind;

    public PredicateLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object value) {
        if (kind == 23) {
            return ((String) value).startsWith("SUB_SERVERS_");
        }
        throw new IllegalStateException("no predicate for kind " + kind);
    }
}

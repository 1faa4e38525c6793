package unnamed;

import java.util.UUID;

/** Kind 1: a new random key (RoutingRules: the result registry key, kept by rememberSaveable). */
public final class NameProducer implements Action0 {
    public final byte kind;

    public NameProducer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return UUID.randomUUID().toString();
    }
}

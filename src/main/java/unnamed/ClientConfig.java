package unnamed;

/**
 * Callbacks for permission answers; the byte picks the body. 4 takes the answer to the local
 * network permission, which changes nothing: the connection is started whatever the answer.
 */
public final class ClientConfig implements ResultCallback {
    public final byte kind;

    public ClientConfig(byte kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        switch (kind) {
            case 4:
                return;
            default:
                throw new IllegalStateException("no lambda body for kind " + kind);
        }
    }
}

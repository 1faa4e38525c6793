package unnamed;

/**
 * Callbacks for permission answers; the byte picks the body. 4 and 29 take the answer to the local
 * network permission, 28 (MainActivity) the one to the notification permission; neither changes
 * anything: the connection is started whatever the answer. Other name: PermissionCallbacks.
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
            case 28:
            case 29:
                return;
            default:
                throw new IllegalStateException("no lambda body for kind " + kind);
        }
    }
}

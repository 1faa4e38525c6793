package unnamed;

/**
 * An account screen event: the account was logged out and its local data cleared. Also the reset
 * among ShareLinkImporter kind 11's hook events.
 */
public final class ResetEvent implements HookEvent {
    public static final ResetEvent INSTANCE = new ResetEvent();

    private ResetEvent() {
    }

    @Override
    public String toString() {
        return "ResetEvent";
    }
}

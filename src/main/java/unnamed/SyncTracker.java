package unnamed;

/**
 * Whether the key was consumed by the command chain.
 * A plain type of ShareLinkImporter's key-event kind (its default case): only the members it uses.
 */
public final class SyncTracker {
    public boolean result;
    /** CoroutineTaskRunner kind 4's name for the cell: whether the last traffic sample carried nothing. */
    public boolean lastEmpty;
    /** ResetFlagContinuation: set once the step has resumed without failure. */
    public boolean done;
}

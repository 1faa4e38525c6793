package unnamed;

/**
 * Keeps label and result so owner.load can resume across suspension.
 */
public final class LocationStateContinuation extends ContinuationBase {
    public final LocationState owner;
    public int label;
    public Object result;

    public LocationStateContinuation(LocationState owner, ContinuationBase baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value for load to read on re-entry.
        this.result = obj;
        // Mark the label so the suspend call resumes instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}

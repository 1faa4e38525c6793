/*
 * Keeps the suspended state of one ComposeCore.execute call: resumeWith stores the incoming
 * result, sets the top bit of labelBits and calls execute again with this object.
 */
package unnamed;

public final class SuspendContinuation5
extends BaseContinuation {
    public PendingTarget target;
    public BulkKey source;
    public Object result;
    public int labelBits;
    public final ComposeCore delegate;

    public SuspendContinuation5(ComposeCore core, BaseContinuation completion) {
        super(completion);
        this.delegate = core;
    }

    @Override
    public Object resumeWith(Object object) {
        this.result = object;
        // Integer.MIN_VALUE sets only the sign bit, so the lower label bits survive when this
        // runs.
        this.labelBits |= Integer.MIN_VALUE;
        object = this.delegate.execute(null, this);
        return object;
    }
}

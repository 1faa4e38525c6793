/*
 * Suspension state for RequestOwner.performRequest, keeping request, session and result across
 * suspensions.
 */
package unnamed;

public final class RequestContinuation extends ContinuationBase {
    public RequestHolder request;
    public SessionHolder session;
    public Object result;
    public int label;
    public final RequestOwner owner;

    public RequestContinuation(final RequestOwner requestMonitor,
            final ContinuationBase completion) {
        super(completion);
        this.owner = requestMonitor;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit of label while keeping the lower bits, then re-enters performRequest
        // with a null first argument and this object.
        label |= 0x80000000;
        return owner.performRequest(null, this);
    }
}

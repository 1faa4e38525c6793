/*
 * Holds the state needed to resume ActionChannel.process after a suspension. Each resumption
 * stores the value it was resumed with and re-enters process with this object.
 */
package unnamed;

public final class CoroutineResumer extends ContinuationBase {
    // State kept between resumptions.
    public ActionChannel channel;
    public CollectorHandle collector;
    public ChannelSlot slot;
    public LockHandle lock;
    public Object result;
    public int resumeState;
    public final ActionChannel owner;

    public CoroutineResumer(ActionChannel actionChannel, StateHolder stateHolder) {
        super(stateHolder);
        this.owner = actionChannel;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit and keeps the lower bits, for example a state of 2 becomes
        // Integer.MIN_VALUE | 2.
        this.resumeState |= Integer.MIN_VALUE;
        ActionChannel.process(this.owner, null, this);
        // The suspension marker is returned no matter what process did.
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }
}

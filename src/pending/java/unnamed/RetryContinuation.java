package unnamed;

public final class RetryContinuation extends Continuation2 {
    public final RetryOwner owner;
    public ContinuationHolder holder;
    public Object resultValue;
    public int resultCode;

    public RetryContinuation(RetryOwner retryOwner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = retryOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Setting the sign bit of resultCode marks that execution is resuming. The state lives in
        // this continuation, so execute gets nulls for its other arguments.
        this.resultCode |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, null, null, this);
    }
}

package unnamed;

/**
 * The frame of BuildersKt's runTransaction (room's transaction state machine, a library internal):
 * its label and the values kept across the suspension points. Plain: nothing here runs it.
 */
public final class TransactionContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public boolean readOnly;
    public TransactionBlock block;
    public Database database;

    public TransactionContinuation(Object completion) {
    }
}

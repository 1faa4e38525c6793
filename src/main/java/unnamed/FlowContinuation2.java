/*
 * Continuation for owner.await. Resuming stores the result, sets the top bit of labelBits and
 * re-enters await with two zero arguments and itself.
 */
package unnamed;

public final class FlowContinuation2 extends ContinuationBase {
   public Object result;
   public int labelBits;
   public final TimeSource owner;

   public FlowContinuation2(TimeSource owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public Object resumeWith(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.await(0L, 0L, this);
   }
}

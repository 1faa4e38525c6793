/*
 * Stores the resumed result, sets the sign bit of saveStateBase, then re-enters k00.p with this
 * continuation.
 */
package unnamed;

// Continuation state for k00.p.
public final class ResultContinuation extends fl0 {
   public Object result;
   public int saveStateBase;
   public final k00 owner;

   public ResultContinuation(k00 owner, el0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object w(Object result) {
      this.result = result;
      saveStateBase |= Integer.MIN_VALUE;
      return owner.p(null, this);
   }
}

/*
 * Keeps closeToken and the result across a suspension, setting the sign bit of saveStateBase
 * before re-entering o91.p with itself.
 */
package unnamed;

// Continuation state for o91.p.
public final class SymbolWaitContinuation extends fl0 {
   public z20 closeToken;
   public Object result;
   public int saveStateBase;
   public final o91 owner;

   public SymbolWaitContinuation(o91 owner, fl0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object w(Object result) {
      this.result = result;
      saveStateBase |= Integer.MIN_VALUE;
      return owner.p(this);
   }
}

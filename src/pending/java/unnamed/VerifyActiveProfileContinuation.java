/*
 * Holds the values that VpnViewModel.verifyActiveProfile keeps across a suspension, and re-enters
 * that method when resumed.
 */
package unnamed;

// Continuation state for VpnViewModel.verifyActiveProfile.
public final class VerifyActiveProfileContinuation extends fl0 {
   public String pendingKey;
   public nf4 pendingValue;
   public String valueSaveKey;
   public zc4 pendingState;
   public boolean pendingFlag;
   public Object result;
   public int saveStateBase;
   public final VpnViewModel owner;

   public VerifyActiveProfileContinuation(VpnViewModel owner, fl0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object w(Object result) {
      this.result = result;
      // The sign bit is set on saveStateBase before re-entering verifyActiveProfile with this
      // continuation, which now holds the result just stored.
      saveStateBase |= Integer.MIN_VALUE;
      return owner.verifyActiveProfile(null, false, this);
   }
}

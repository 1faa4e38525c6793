/*
 * Continuation that, on resume, records the result, sets the top bit of labelBits and re-enters
 * Codecs.suspendUntil with 0, null and itself.
 */
package unnamed;

public final class TimerContinuation extends BaseContinuation {
   public ValueBox delegateState;
   public Object result;
   public int labelBits;

   public TimerContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public Object resumeWith(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return Codecs.suspendUntil(0L, null, this);
   }
}

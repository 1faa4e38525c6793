/*
 * Continuation state for a suspending LayoutInvalidator.execute call, holding its saved locals,
 * the last result and its label.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {

   public CoroutineScope2 stateFlow;
   public ValueCollector collector;
   public SpeedMonitor nextCollector;
   public Object result;
   public int continuationLabel;

   public SuspendContinuation2(Continuation continuation) {
      super(continuation);
   }

   /**
    * Stores the resumed result and sets the high bit of continuationLabel. It then re-enters
    * execute with nulls for the other arguments and this object as the continuation.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.continuationLabel |= -2147483648;
      return LayoutInvalidator.execute((ValueCollector)null, (SpeedMonitor)null, (CoroutineScope2)null, (Object)null, this);
   }
}

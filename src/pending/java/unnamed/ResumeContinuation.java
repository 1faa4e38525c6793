/*
 * Continuation for a suspended EmittingFlow.collect. invokeSuspend stores the result, sets the
 * sign bit of label and calls collect again with itself, so that collect resumes from its saved
 * label.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {
   public final EmittingFlow owner;
   public FlowEmitter caller;
   public Object result;
   public int label;

   public ResumeContinuation(EmittingFlow owner, ContinuationLink completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}

/*
 * Dispatcher that forwards every call either to a fallback dispatcher or to the wrapped delegate,
 * choosing per call from the volatile field Z. Z starts at 1, which routes calls to
 * DispatcherDefaults.fallback; any other value routes them to the delegate. The field is read
 * through Unsafe at an offset computed once when the class loads.
 */
package unnamed;

public final class DeferredDispatcher extends DispatcherBase {
   public static final long stateOffset;
   public final DispatcherBase delegate;
   // Looked up by name for the field offset below.
   public volatile int Z;

   static {
      try {
         stateOffset = UnsafeHolder.unsafe.objectFieldOffset(DeferredDispatcher.class.getDeclaredField("Z"));
      } catch (Throwable thrown) {
         // A failed field lookup is rethrown unchanged, so class initialization fails with that
         // error.
         throw rethrowUnchecked(thrown);
      }
   }

   public DeferredDispatcher(DispatcherBase delegate) {
      this.delegate = delegate;
      this.Z = 1;
   }

   @Override
   public void dispatch(ContextHolder context, Runnable block) {
      this.resolveDelegate().dispatch(context, block);
   }

   @Override
   public void dispatchYield(ContextHolder context, Runnable block) {
      this.resolveDelegate().dispatchYield(context, block);
   }

   @Override
   public boolean isDispatchNeeded(ContextHolder context) {
      return this.resolveDelegate().isDispatchNeeded(context);
   }

   @Override
   public DispatcherBase limitedParallelism(int parallelism) {
      // Returns a view of whichever dispatcher is current at call time, so the result does not
      // follow later changes to Z.
      return this.resolveDelegate().limitedParallelism(parallelism);
   }

   public final DispatcherBase resolveDelegate() {
      // Uses a volatile read on every call, so a change to Z made by another thread applies to
      // later calls.
      return UnsafeHolder.unsafe.getIntVolatile(this, stateOffset) == 1 ? DispatcherDefaults.fallback : this.delegate;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DeferredDispatchCoroutineDispatcher(delegate=");
      builder.append(this.delegate);
      builder.append(")");
      return builder.toString();
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

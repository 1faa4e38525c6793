/*
 * Emits each value by sending it on the wrapped channel key, returning the suspension marker when
 * send suspends and Unit otherwise.
 */
package unnamed;

public final class SuspendingEmitter implements FlowEmitter {
   public final ChannelKey delegate;

   public SuspendingEmitter(ChannelKeyImpl channelKey) {
      super();
      this.delegate = channelKey;
   }

   @Override
   public Object emit(Object obj, Continuation continuation) {
      Object obj2 = delegate.send(continuation, obj);
      return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : Unit.INSTANCE;
   }
}

package unnamed;

public abstract class SharedEvents {
    /**
     * Nothing is replayed and at most 32 events are buffered; when full, the oldest event is
     * dropped.
     */
    public static final EventFlow events = SharedFlows.mutableSharedFlow(0, 32, BufferOverflow.DROP_OLDEST);
    public static final EventBus eventHub = new EventBus(events, null);
}

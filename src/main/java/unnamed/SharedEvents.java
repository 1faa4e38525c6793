/*
 * Holds one app-wide event stream. It is a mutable shared flow with no replay and a 32-event
 * buffer that drops the oldest event when full, and it is also exposed read-only as eventHub.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class SharedEvents {
    public static final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 32, BufferOverflow.DROP_OLDEST);
    public static final SharedFlow eventHub = FlowKt.asSharedFlow(events);
}

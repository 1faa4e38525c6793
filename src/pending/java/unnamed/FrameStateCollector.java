/*
 * Collects flow emissions for a FrameState: each value goes to the delegate first, then the
 * frame's atomic state advances one step.
 */
package unnamed;

import java.util.Iterator;

/**
 * Passes the emitted value to the delegate and moves the frame to its next completed state.
 */
public final class FrameStateCollector extends AbstractFlowCollector implements FlowObserver {
    public final FrameState flow;

    public FrameStateCollector(FrameState flow) {
        super((byte) 5);
        this.flow = flow;
    }

    @Override
    public final void emit(Object item) {
        FrameStateValue completeEnum = FrameStateValue.COMPLETE;
        ((ResultSink) delegate).complete(new FlowValue(item));
        FrameState flow = this.flow;
        AtomicFrameRef atomicFrameRef = flow.state;
        Object currentStateHolder;
        FrameStateValue completeState;
        // Compare-and-set loop: ordinal 0 moves to FRAME_INFO_COMPLETE, ordinal 2 moves to
        // COMPLETE, and any other state throws. A lost race rereads the state and retries, and the
        // whole check depends on FrameStateValue's declaration order.
        do {
            currentStateHolder = atomicFrameRef.value;
            FrameStateValue currentState = (FrameStateValue) currentStateHolder;
            int ordinal = currentState.ordinal();
            if (ordinal != 0) {
                if (ordinal != 2) {
                    throw new IllegalStateException("Unexpected frame state for " + flow + "! State is " + currentState + " ");
                }
                completeState = completeEnum;
            } else {
                completeState = FrameStateValue.FRAME_INFO_COMPLETE;
            }
        } while (!atomicFrameRef.compareAndSet(currentStateHolder, completeState));
        Iterator itB = flow.listeners.iterator();
        // Any entry in the listener collection makes emit throw the exception from
        // unexpectedEntry, after the state has already changed.
        if (itB.hasNext()) {
            throw AssetNames.unexpectedEntry(itB);
        }
        // The listeners are checked again only on reaching COMPLETE.
        if (completeState == completeEnum) {
            Iterator itC = flow.listeners.iterator();
            if (itC.hasNext()) {
                throw AssetNames.unexpectedEntry(itC);
            }
        }
    }
}

/*
 * Recognizes a press and release on two separate event streams: pointer changes held in
 * pendingGesture and records held in pendingStroke. In each stream the Main pass starts a pending
 * press on a down, cancels it on conflicting input, and otherwise recognizes it once its release
 * checks pass. The Final pass cancels the press if any other input was consumed. clearPending's
 * flag decides which of the two is dropped. While tracking is on, each step also updates
 * gestureState and calls the matching hook.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GestureSelector extends GestureNodeBase {
    public PointerChange pendingGesture;
    public UpdatedRecord pendingStroke;

    public GestureSelector(InteractionSink interactionSink, IndicationSource indicationSource, boolean z, boolean z2, String str, NodeRole role, Callback2 onClick) {
        super(interactionSink, indicationSource, z, z2, str, role, onClick);
    }

    @Override // unnamed.GestureNodeBase
    public final void onCancelInput() {
        // Input cancellation drops only the pointer press; a pending record stroke remains.
        clearPending(true);
    }

    @Override // unnamed.GestureNodeBase
    public final void onChanges(ChangeBatch batch, EventPass pass) {
        // batch.changes must be an ArrayList at run time, or the cast throws.
        ArrayList changes = (ArrayList) batch.changes;
        ensureSetup();
        // The tracking node is created and delegated to once, on the first batch that arrives
        // while tracking is on.
        if (this.tracking && this.trackingNode == null) {
            TrackingNode node = new TrackingNode(this);
            delegate(node);
            this.trackingNode = node;
        }
        EventPass mainPass = EventPass.Main;
        int i = 0;
        if (pass == mainPass) {
            // With nothing pending, any down change in the batch starts a gesture. That down
            // change is consumed and stored.
            if (this.pendingGesture == null) {
                int size = changes.size();
                for (int j = 0; j < size; j++) {
                    if (FlowBuilders.changedToDown((PointerChange) changes.get(j))) {
                        PointerChange first = (PointerChange) changes.get(j);
                        first.consumed = true;
                        this.pendingGesture = first;
                        // Without tracking the press is still stored and consumed, but
                        // gestureState and onChangeStarted are left untouched.
                        if (this.tracking) {
                            this.gestureState = "waiting";
                            onChangeStarted(first);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            int size = changes.size();
            int j = 0;
            while (j < size) {
                PointerChange change = (PointerChange) changes.get(j);
                // skip changes that were lifted without being consumed
                if (!change.consumed && change.previousPressed && !change.pressed) {
                    j++;
                    continue;
                }
                // Reached on the first change that is not an unconsumed lift. If any change in the
                // batch is consumed or lies farther than slop from the pending down position, the
                // press is cancelled; otherwise it keeps waiting. With slop 8, a distance of 10
                // cancels and a distance of 5 waits.
                float slop = ((b25) NodeLocals.read(this, LocalKeys.SETTINGS)).d();
                int count = changes.size();
                for (int k = 0; k < count; k++) {
                    PointerChange other = (PointerChange) changes.get(k);
                    long position = other.position;
                    PointerChange pending = this.pendingGesture;
                    boolean movedTooFar = Math.abs(InfiniteDuration.distance(InfiniteDuration.minus(position, pending.position))) > slop;
                    if (other.consumed || movedTooFar) {
                        clearPending(true);
                        return;
                    }
                }
                return;
            }
            // every pointer was lifted: the gesture is recognized
            ((PointerChange) changes.get(0)).consumed = true;
            // The first change is consumed. With tracking on, the state becomes recognized and
            // onRecognized receives the original down position, not the release position.
            if (this.tracking) {
                this.gestureState = "recognized";
                PointerChange pending = this.pendingGesture;
                onRecognized(pending.position, true);
                onGestureFinished();
            }
            this.pendingGesture = null;
            return;
        }
        if (pass == EventPass.Final) {
            if (this.pendingGesture != null) {
                int size = changes.size();
                for (; i < size; i++) {
                    PointerChange change = (PointerChange) changes.get(i);
                    // The pending down is excluded because this node consumed it when the press
                    // started; any other consumed change cancels the press.
                    if (change.consumed && change != this.pendingGesture) {
                        clearPending(true);
                        break;
                    }
                }
            }
            if (ex1.l(this.gestureState, "recognized")) {
                this.gestureState = "idle";
            }
        }
    }

    @Override // unnamed.GestureNodeBase
    public final void onRecords(RecordBatch batch, EventPass pass, long size) {
        super.onRecords(batch, pass, size);
        if (pass == EventPass.Main) {
            if (this.pendingStroke != null) {
                List records = batch.records;
                int count = records.size();
                for (int i = 0; i < count; i++) {
                    // If every record passes q91.n, the stroke is recognized below. The first
                    // record that fails triggers a scan of all records, where a consumed record,
                    // or one for which q91.O holds with size and extendedSize(size), cancels the
                    // stroke; otherwise the stroke keeps waiting.
                    if (!q91.n((UpdatedRecord) records.get(i))) {
                        long extended = extendedSize(size);
                        int total = records.size();
                        for (int j = 0; j < total; j++) {
                            UpdatedRecord record = (UpdatedRecord) records.get(j);
                            if (record.isConsumed() || q91.O(record, size, extended)) {
                                clearPending(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                ((UpdatedRecord) records.get(0)).consume();
                if (this.tracking) {
                    this.gestureState = "recognized";
                    UpdatedRecord pending = this.pendingStroke;
                    onRecognized(pending.position, false);
                    onGestureFinished();
                }
                this.pendingStroke = null;
                return;
            }
            // With no stroke pending, a batch accepted by RecordChecks.isFirstPress starts one
            // from its first record, which is consumed.
            if (RecordChecks.isFirstPress(batch, true, false)) {
                UpdatedRecord record = (UpdatedRecord) batch.records.get(0);
                record.consume();
                this.pendingStroke = record;
                if (this.tracking) {
                    this.gestureState = "waiting";
                    onRecordStarted(record);
                    return;
                }
            }
        } else if (pass == EventPass.Final) {
            if (this.pendingStroke != null) {
                List records = batch.records;
                int count = records.size();
                for (int i = 0; i < count; i++) {
                    UpdatedRecord record = (UpdatedRecord) records.get(i);
                    // As for pointer changes, only a consumed record other than the pending one
                    // cancels the stroke.
                    if (record.isConsumed() && record != this.pendingStroke) {
                        clearPending(false);
                        break;
                    }
                }
            }
            if (ex1.l(this.gestureState, "recognized")) {
                this.gestureState = "idle";
            }
        }
    }

    /**
     * true drops the pointer press and false the record stroke, leaving the other in place. Either
     * way onGestureCancelled gets the flag and gestureState returns to idle.
     */
    public final void clearPending(boolean z) {
        if (z) {
            this.pendingGesture = null;
        } else {
            this.pendingStroke = null;
        }
        onGestureCancelled(z);
        this.gestureState = "idle";
    }

    @Override // unnamed.GestureNodeBase
    public final void resetPress() {
        // An outstanding press is cancelled on the interaction sink before it is forgotten. Only
        // the record stroke is then dropped, while a pending pointer press survives.
        InteractionSink sink = this.interactionSink;
        if (sink != null) {
            PressStart press = this.pressStart;
            if (press != null) {
                sink.tryEmit(new PressCancel(press));
            }
        }
        this.pressStart = null;
        clearPending(false);
    }
}

/*
 * A single function object holds two captured values and a kind byte. On invoke it runs the branch
 * that the kind selects, casting the captured values and the argument to the types that branch
 * needs. The branches cover unrelated work: UI state updates, coroutine launches, trial handover
 * checks against a key-value store, inset and highlight-clip setup, child placement, effect-host
 * registration, paging event rewriting, and single-statement database writes. Some branches build
 * further objects from the captured values, such as dispose actions, or the kind-6 instance built
 * inside kind 7, so one instance can hand work to another. Every failure is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The constructor used decides the kind. Kinds 0 through 27 each pick a branch in invoke, and any
 * other value falls to the last branch, which places a coordinator.
 */
public final class MultiAction implements Function1 {
    public final byte kind;
    /**
     * The type of this captured value depends on kind. It is cast without checking, so a
     * mismatched pairing fails with a ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;

    public MultiAction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The leading argument is not stored; only the last three values are kept, so an instance made
     * here behaves like one from the three-argument constructor.
     */
    public MultiAction(Object ignored, Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always produces kind 9. It stores the source in first and the holder in second, the reverse
     * of the parameter order, which is the order case 9 reads them back.
     */
    public MultiAction(MutableStateHolder mutableStateHolder, Source source) {
        this.kind = (byte) 9;
        this.second = mutableStateHolder;
        this.first = source;
    }

    @Override
    public final Object invoke(Object obj) {
        // Everything below runs inside one try so that any throwable, checked or not, leaves
        // through rethrow unchanged.
        try {
            switch (this.kind) {
                case 0: {
                    Launcher launcher = (Launcher) this.first;
                    MutableStateHolder holder = (MutableStateHolder) this.second;
                    // Applies the chosen index first and then sets the holder to false; obj must
                    // be an Integer.
                    launcher.select((Integer) obj);
                    holder.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                case 1: {
                    Snapshot snapshot = (Snapshot) obj;
                    // Starts the worker's background task in the captured scope and returns the
                    // job bundled with the incoming snapshot, so the caller gets both.
                    Job task = BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WorkerTask((Worker) this.second, null, (byte) 21));
                    return new Launched(snapshot, task, (byte) 0);
                }
                case 2: {
                    TypedAction action = (TypedAction) this.first;
                    Holder holder = (Holder) this.second;
                    Snapshot snapshot = (Snapshot) obj;
                    if (action.getType() == ActionType.Buy) {
                        BillingPlanViewModel launcher = (BillingPlanViewModel) holder.launcher;
                        MutableStateFlow stateFlow = launcher.getMutableUiState();
                        LoadStatus loadState = ((PurchaseUiState) stateFlow.getValue()).getStatus();
                        // Resuming happens only when the load is waiting or timed out and a
                        // session exists; otherwise a Buy action leaves the launcher untouched.
                        if ((loadState == LoadStatus.Waiting || loadState == LoadStatus.TimedOut) && launcher.getPendingReference() != null) {
                            // Compare-and-set retry loop: if another writer changes the state
                            // between the read and the write, the copy is rebuilt from the fresh
                            // value, so that writer's update is not overwritten.
                            while (true) {
                                Object value = stateFlow.getValue();
                                if (stateFlow.compareAndSet(value, PurchaseUiState.copy((PurchaseUiState) value, LoadStatus.Waiting, null, null, null, null, null, null, null, null, 1022))) {
                                    break;
                                }
                            }
                            // The pending item is read after the state update, so it comes from
                            // the state this loop just wrote or from a later one.
                            launcher.loadPaymentMethod(((PurchaseUiState) stateFlow.getValue()).getKind());
                        }
                    }
                    if (action.getType() == ActionType.Support) {
                        Controller controller = (Controller) holder.controller;
                        // Any earlier refresh job is cancelled before a new one may start, so
                        // refreshJob tracks at most one live refresh. If the flags are disabled,
                        // the old job is still cancelled and the field keeps that cancelled job.
                        Job job = controller.refreshJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        if (((Flags) controller.flags.getValue()).enabled) {
                            controller.refreshJob = BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(controller), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(controller, null));
                        }
                    }
                    // The result is built whatever the action type, so actions other than Buy and
                    // Support simply pass through.
                    return new ActionResult(snapshot, action, holder);
                }
                case 3: {
                    Context context = (Context) this.first;
                    AccountListener listener = (AccountListener) this.second;
                    Requester requester = (Requester) obj;
                    // The work goes to a DispatchingAction run through MmkvHolder with the
                    // captured context, carrying the requester given to invoke and the captured
                    // listener.
                    SecureStore.withStore(context, new StoreAction(context, requester, listener, (byte) 0));
                    return Unit.INSTANCE;
                }
                case 4: {
                    ServerRecord serverRecord = SubscriptionManager.readHandover((Context) this.first, (LockedStore) obj);
                    // True only when a trial handover record is found for this store, its account
                    // id and owner both equal the captured record's, and the store reports that
                    // record as handed over; a null lookup gives false at once.
                    return Boolean.valueOf((serverRecord == null || !Equality.areEqual(serverRecord.getHandoverId(), ((ServerRecord) this.second).getHandoverId()) || !Equality.areEqual(serverRecord.getOwner(), ((ServerRecord) this.second).getOwner()) || !SubscriptionManager.saveHandover((LockedStore) obj, (ServerRecord) this.second)) ? false : true);
                }
                case 5: {
                    Boolean valueOf;
                    HandoverResult handoverResult = (HandoverResult) this.first;
                    LockedStore keyValueStore = (LockedStore) obj;
                    Context context = (Context) this.second;
                    // Each check must pass in turn: matching store id, then the looked-up handover
                    // record equal to the expected one, then a fresh resolve equal to the captured
                    // result. The first mismatch yields false without touching any storage.
                    if (keyValueStore.mmkv.d() != handoverResult.storeId) {
                        valueOf = Boolean.FALSE;
                    } else {
                        ServerRecord foundRecord = SubscriptionManager.readHandover(context, keyValueStore);
                        ServerRecord record = handoverResult.record;
                        if (!Equality.areEqual(foundRecord, record)) {
                            valueOf = Boolean.FALSE;
                        } else {
                            HandoverResult resolvedResult = SubscriptionManager.findHandoverResult(context, keyValueStore, record.getHandoverId(), handoverResult.token);
                            if (!Equality.areEqual(resolvedResult, handoverResult)) {
                                valueOf = Boolean.FALSE;
                            } else {
                                // The owner's key is persisted only when it differs from the
                                // stored key.
                                if (!Equality.areEqual(record.getOwner().getKey(), record.getStoredKey())) {
                                    MmkvStore.saveKey(record.getOwner().getKey());
                                }
                                // A revoked record or a code_unavailable status clears the
                                // pending-issue flag, the trial_code entry and the trial_until
                                // preference before the handover flag is consumed. The result of
                                // consuming the pending flag is ignored.
                                if (record.isRevoked() || Equality.areEqual(record.getStatus(), "code_unavailable")) {
                                    keyValueStore.consumeFlag("trial_issue_pending_v1");
                                    SecureStore.remove(context, "trial_code");
                                    context.getSharedPreferences("ter_account", Context.MODE_PRIVATE).edit().remove("trial_until").apply();
                                }
                                // The answer is whatever consuming the handover flag returns, so
                                // it reflects the store's flag and not only the checks above.
                                valueOf = Boolean.valueOf(keyValueStore.consumeFlag("trial_handover_v1"));
                            }
                        }
                    }
                    return valueOf;
                }
                case 6: {
                    SubscriptionDataSource outline = (SubscriptionDataSource) this.first;
                    OutlineRef wrapper = (OutlineRef) this.second;
                    // The config is read through the wrapper's reference at draw time, so each
                    // draw uses the current value rather than one captured when the outline was
                    // made.
                    LayoutCoordinatesHolder.draw((ScopeHolder) obj, outline, ((ConfigHolder) wrapper.ref.get()).value);
                    return Unit.INSTANCE;
                }
                case 7: {
                    ScrollHolder shape = (ScrollHolder) this.first;
                    OutlineRef wrapper = (OutlineRef) this.second;
                    Measurable measurable = (Measurable) obj;
                    // The outline is rebuilt from the measurable's current size and layout
                    // direction on every call, then handed to a kind-6 instance that performs the
                    // draw.
                    SubscriptionDataSource outline = shape.create(measurable.params.getSize(), measurable.params.getLayoutDirection(), measurable);
                    MultiAction drawAction = new MultiAction(outline, wrapper, (byte) 6);
                    return measurable.draw(new LayoutAction(drawAction, (byte) 14));
                }
                case 8: {
                    FloatState scale = (FloatState) this.first;
                    MutableStateHolder holder = (MutableStateHolder) this.second;
                    PackedSize size = (PackedSize) obj;
                    float factor = ((Number) scale.getValue()).floatValue();
                    // Width and height are packed as two float bit patterns in one long
                    float width = Float.intBitsToFloat((int) (size.packed >> 32)) * factor;
                    float height = Float.intBitsToFloat((int) (size.packed & 0xffffffffL)) * factor;
                    // The holder is written only when the scaled width or height differs from what
                    // it already has. Example: a 100x50 size with factor 2 gives 200x100, and if
                    // the holder already holds 200x100 nothing is set.
                    if (Float.intBitsToFloat((int) (((PackedSize) holder.getValue()).packed >> 32)) != width
                            || Float.intBitsToFloat((int) (((PackedSize) holder.getValue()).packed & 0xffffffffL)) != height) {
                        long high = Float.floatToRawIntBits(width);
                        long packed = Float.floatToRawIntBits(height) & 0xffffffffL | high << 32;
                        holder.setValue(new PackedSize(packed));
                    }
                    return Unit.INSTANCE;
                }
                case 9:
                    // Reads the fields in the order the kind-9 constructor stored them: the holder
                    // from second and the source from first.
                    return new DisposeAction((MutableStateHolder) this.second, (Source) this.first, (byte) 6);
                case 10: {
                    Segment segment = (Segment) this.first;
                    SideFlags sides = ((InsetsConfig) this.second).sides;
                    InsetsRegistration registration = (InsetsRegistration) obj;
                    // Each side is fetched through a new current() call rather than by reusing
                    // set, so the source is queried separately up to four times.
                    InsetsSource source = (InsetsSource) segment.data;
                    InsetsSet set = source.current();
                    InsetsValue base;
                    if (set != null) {
                        base = set.base;
                    } else {
                        base = null;
                    }
                    InsetsValue withFirst;
                    InsetsSet firstSet;
                    // Mask bit 1 includes the first insets, bit 2 the second and bit 4 the third;
                    // a side whose bit is clear is taken as null. The chain starts from base and
                    // unions each side in turn, and when nothing earlier is present the next side
                    // stands alone. Example: mask 5 with a base gives base united with first, then
                    // with null for the second side, then with third.
                    if ((sides.getMask() & 1) != 0 && (firstSet = source.current()) != null) {
                        withFirst = firstSet.first;
                    } else {
                        withFirst = null;
                    }
                    if (base != null) {
                        withFirst = base.union(withFirst);
                    }
                    InsetsValue withSecond;
                    InsetsSet secondSet;
                    if ((sides.getMask() & 2) != 0 && (secondSet = source.current()) != null) {
                        withSecond = secondSet.second;
                    } else {
                        withSecond = null;
                    }
                    if (withFirst != null) {
                        withSecond = withFirst.union(withSecond);
                    }
                    InsetsValue third = null;
                    if ((sides.getMask() & 4) != 0) {
                        InsetsSet thirdSet = source.current();
                        if (thirdSet != null) {
                            third = thirdSet.third;
                        }
                    }
                    InsetsValue combined = withSecond != null ? withSecond.union(third) : third;
                    ValueRef ref = new ValueRef();
                    // Registers a dispatcher carrying a fresh ref, the segment and the combined
                    // insets, and stores the registry's returned handle on the registration.
                    registration.handle = registration.registry.register(new InsetsAction(ref, segment, combined, (byte) 3));
                    return Unit.INSTANCE;
                }
                case 11: {
                    HighlightState state = (HighlightState) this.first;
                    Segment segment = (Segment) this.second;
                    GraphicsScope scope = (GraphicsScope) obj;
                    TextValue text = state.text;
                    MutableStateRef layoutRef = state.layout;
                    TextLayout current = (TextLayout) layoutRef.getValue();
                    ShapePath path = null;
                    // A clip is built only when the cached layout came from the same text the
                    // state holds. A stale layout, or a range that rangeFor cannot map, leaves
                    // path null and the scope unchanged.
                    if (Equality.areEqual(text, current != null ? current.input.text : null)) {
                        TextLayout layout = (TextLayout) layoutRef.getValue();
                        if (layout != null) {
                            ParagraphSet paragraphs = layout.paragraphs;
                            Segment range = HighlightState.rangeFor(segment, layout);
                            if (range != null) {
                                int end = range.end;
                                int start = range.start;
                                path = layout.pathFor(start, end);
                                Bounds startBounds = layout.boundsOf(start);
                                // The range is read as end-exclusive, so the last character sits
                                // at end - 1.
                                int last = end - 1;
                                Bounds lastBounds = layout.boundsOf(last);
                                // The left edge is the smaller of the first and last characters'
                                // lefts when both sit on one line, and 0 when the range spans
                                // lines. Example: start left 30 and last left 80 on the same line
                                // give 30; spanning two lines gives 0.
                                float left = paragraphs.lineOf(start) == paragraphs.lineOf(last) ? Math.min(lastBounds.left, startBounds.left) : 0.0F;
                                float top = startBounds.top;
                                // Shifting by minus (left, top) moves the highlighted region's
                                // top-left corner to the path origin.
                                long high = Float.floatToRawIntBits(left);
                                // Flipping both sign bits negates the packed offset
                                path.translate((Float.floatToRawIntBits(top) & 0xffffffffL | high << 32) ^ 0x8000000080000000L);
                            }
                        }
                    }
                    if (path != null) {
                        // Shape and clip are set together, and only when a path exists.
                        scope.setShape(new PathShape(path));
                        scope.setClip(true);
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    List positioned = (List) this.first;
                    List deferred = (List) this.second;
                    PlacementScope scope = (PlacementScope) obj;
                    // Immediate placements come first, each at its stored position; a null list is
                    // skipped.
                    if (positioned != null) {
                        int size = positioned.size();
                        for (int i = 0; i < size; i++) {
                            kotlin.Pair pair = (kotlin.Pair) positioned.get(i);
                            PlacementScope.place(scope, (LayoutModifierNodeCoordinator) pair.getFirst(), ((PositionValue) pair.getSecond()).packed);
                        }
                    }
                    if (deferred != null) {
                        int size = deferred.size();
                        for (int i = 0; i < size; i++) {
                            kotlin.Pair pair = (kotlin.Pair) deferred.get(i);
                            LayoutModifierNodeCoordinator coordinator = (LayoutModifierNodeCoordinator) pair.getFirst();
                            Action0 producer = (Action0) pair.getSecond();
                            // Deferred positions are produced at placement time; a null producer
                            // places the coordinator at position 0L.
                            PlacementScope.place(scope, coordinator, producer != null ? ((PositionValue) producer.invoke()).packed : 0L);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 13:
                    // UNDISPATCHED runs the attach task on the calling thread up to its first
                    // suspension before launch returns; the returned handle is a no-op.
                    BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new AttachTask((EffectHost) this.second, null));
                    return new NoOpHandle((byte) 2);
                case 14: {
                    EffectHost host = (EffectHost) this.first;
                    EffectHost child = (EffectHost) this.second;
                    // The child is added now, and the returned dispose action is built from the
                    // same host and child.
                    host.children.add(child);
                    return new DisposeAction(host, child, (byte) 8);
                }
                case 15: {
                    EffectHost host = (EffectHost) this.first;
                    HostObserver observer = (HostObserver) this.second;
                    // Unlike kinds 14 and 16, nothing is added to the host here; only the dispose
                    // action is built.
                    return new DisposeAction(host, observer, (byte) 9);
                }
                case 16: {
                    EffectHost host = (EffectHost) this.first;
                    HostListener listener = (HostListener) this.second;
                    host.listeners.add(listener);
                    return new DisposeAction(host, listener, (byte) 10);
                }
                case 17: {
                    DeltaAccumulator accumulator = (DeltaAccumulator) this.first;
                    Function1 channel = (Function1) this.second;
                    float pending = accumulator.pending;
                    // Pending is cleared before the channel is called, so a nested call made by
                    // the channel starts from zero and the same amount is never passed twice.
                    accumulator.pending = 0.0F;
                    channel.invoke(pending);
                    return Unit.INSTANCE;
                }
                case 18: {
                    JobRegistry registry = (JobRegistry) this.first;
                    Job job = (Job) this.second;
                    // Removal happens under the registry's lock, so it does not interleave with
                    // other code holding that lock while touching jobs.
                    synchronized (registry.lock) {
                        registry.jobs.remove(job);
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    LoadSource primarySource = (LoadSource) this.first;
                    LoadSource fallbackSource = (LoadSource) this.second;
                    LoadEvent event = (LoadEvent) obj;
                    // Idle events and events that are not state events pass through unchanged.
                    // State events are rewritten to name the primary source when refresh is
                    // NotLoading and the fallback otherwise; a null source keeps the original
                    // event.
                    if (event instanceof IdleEvent) {
                        return (IdleEvent) event;
                    }
                    if (!(event instanceof StateEvent)) {
                        return event;
                    }
                    StateEvent stateEvent = (StateEvent) event;
                    LoadStates states = stateEvent.states;
                    if (states.refresh instanceof NotLoading) {
                        return primarySource != null ? new StateEvent(primarySource, states) : stateEvent;
                    }
                    return fallbackSource != null ? new StateEvent(fallbackSource, states) : stateEvent;
                }
                case 20: {
                    ViewAttachHelper helper = (ViewAttachHelper) this.first;
                    View view = (View) this.second;
                    helper.attach(view);
                    return new DisposeAction(helper, view, (byte) 11);
                }
                // Inserts the captured record through the DAO's adapter on the connection passed
                // to invoke.
                case 21:
                    ((LinkDao) this.first).adapter.insert((SqlConnection) obj, (LinkRecord) this.second);
                    return Unit.INSTANCE;
                // Same pattern as kind 21, for a name record.
                case 22:
                    ((NameDao) this.first).adapter.insert((SqlConnection) obj, (NameRecord) this.second);
                    return Unit.INSTANCE;
                case 23: {
                    SqlConnection connection = (SqlConnection) obj;
                    // The statement is closed in finally even when binding or stepping throws. The
                    // changed-row count is read only after a successful step and is returned
                    // boxed.
                    SqlStatement statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?");
                    int changed;
                    try {
                        statement.bindInt(1, WorkTypeConverters.stateToInt((WorkState) this.first));
                        statement.bindText(2, (String) this.second);
                        statement.step();
                        changed = Comparisons.changes(connection);
                    } finally {
                        statement.close();
                    }
                    return Integer.valueOf(changed);
                }
                case 24: {
                    SqlConnection connection = (SqlConnection) obj;
                    // Serializes the work data to bytes for the output column; unlike kind 23, no
                    // row count is returned.
                    SqlStatement statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        statement.bindBlob(1, DataSerializer.toBytes((WorkData) this.first));
                        statement.bindText(2, (String) this.second);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                // Same insert pattern, for a tag record.
                case 25:
                    ((TagDao) this.first).adapter.insert((SqlConnection) obj, (TagRecord) this.second);
                    return Unit.INSTANCE;
                // Same insert pattern, for a progress record.
                case 26:
                    ((ProgressDao) this.first).adapter.insert((SqlConnection) obj, (ProgressRecord) this.second);
                    return Unit.INSTANCE;
                case 27: {
                    WrappedContent host = (WrappedContent) this.first;
                    ActionHandler content = (ActionHandler) this.second;
                    ViewOwners owners = (ViewOwners) obj;
                    // A disposed host ignores new owners entirely. Otherwise the content is stored
                    // first so that both paths below use it.
                    if (!host.disposed) {
                        LifecycleOwner owner = owners.getLifecycleOwner();
                        View view = owners.view;
                        LifecycleRegistry lifecycle = owner.getLifecycle();
                        host.content = content;
                        if (host.lifecycle == null) {
                            // The observer is attached on the view's own looper: off that thread
                            // the attach is posted to the view, and on it the lifecycle is
                            // recorded and observed at once.
                            if (!Equality.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                                view.post(new PostedAction(host, lifecycle, (byte) 5));
                            } else {
                                host.lifecycle = lifecycle;
                                lifecycle.addObserver(host);
                            }
                        } else if (lifecycle.getCurrentState().compareTo(LifecycleState.CREATED) >= 0) {
                            Composition composition = host.composition;
                            LatencyJob job = new LatencyJob(host, owners, content, (byte) 26);
                            composition.setContent(new ActionHandler(-1723985096, true, job));
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    LayoutModifierNodeCoordinator coordinator = (LayoutModifierNodeCoordinator) this.first;
                    LayerNode node = (LayerNode) this.second;
                    PlacementScope scope = (PlacementScope) obj;
                    float zIndex = node.zIndex;
                    // The scope is prepared with the coordinator before placement, which then uses
                    // the coordinator's own offset and the node's z-index.
                    scope.prepare(coordinator);
                    coordinator.placeAt(PositionValue.add(0L, coordinator.offset), zIndex, null);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows through a generic cast so checked exceptions escape invoke without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

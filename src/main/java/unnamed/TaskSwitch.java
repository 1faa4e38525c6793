/*
 * Runs one of many small, unrelated actions as a Producer. The byte tag given at construction
 * picks the action, and first and second are that action's two operands. Each branch casts the
 * operands to the types it expects, so a tag paired with the wrong objects fails with a
 * ClassCastException when invoke runs. Tag 0 applies a peer HTTP/2 settings update, then queues a
 * tag 1 instance onto the session's settings queue to report the merged settings to the listener.
 * The other tags each work only on their own operands: UI state updates, list and pager providers,
 * a native delay probe and a shared network callback teardown.
 */
package unnamed;

import android.util.Log;
import android.net.ConnectivityManager;

import androidx.work.impl.WorkDatabase;

import com.belvetec.ang.dto.ConfigResult;
import com.belvetec.ang.ui.server.ServerHttpActivity;
import com.belvetec.ang.ui.server.ServerHysteria2Activity;
import com.belvetec.ang.ui.server.ServerSocksActivity;
import com.belvetec.ang.ui.server.ServerWireguardActivity;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import libv2ray.Libv2ray;

public final class TaskSwitch implements Action0 {
    /**
     * Selects the branch taken in invoke. Values 0 to 28 have their own cases; any other byte,
     * negatives included, reaches the default branch.
     */
    public final byte tag;
    /**
     * Operands of the selected branch. Their required runtime types change with tag, and invoke
     * never reassigns them.
     */
    public final Object first;
    public final Object second;

    public TaskSwitch(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Branches run only for their effect return Unit.INSTANCE. Tags 3, 4, 5, 11, 14, 16, 18, 25
     * and 26 return a computed value, and tag 10 always returns Boolean.TRUE.
     */
    @Override
    public final Object invoke() {
        byte value = tag;
        float f = 0.0f;
        int i = 0;
        // Shared across branches. In tag 0, obj is set to the stream snapshot and later tested as
        // the sign that stream windows need adjusting. In tag 18, obj carries the result and is
        // still null on the throwing paths.
        Http2DataStream[] streams = null;
        Object obj = null;
        switch (value) {
            case 0:
                Http2ReaderTask readerTask = (Http2ReaderTask) this.first;
                Http2Settings incomingSettings = (Http2Settings) this.second;
                // One holder carries the merged settings both to the writer acknowledgement below
                // and to the tag 1 task queued below, so both see the same object.
                ValueBox settingsRef = new ValueBox();
                Http2Session session = (Http2Session) readerTask.connection;
                long delta;
                // The writer lock is taken before the session lock and held through
                // applyAndAckSettings. Updating peerSettings and writing the acknowledgement
                // therefore form one step for any other code that locks session.writer.
                synchronized (session.writer) {
                    synchronized (session) {
                        Http2Settings previousSettings = session.peerSettings;
                        Http2Settings mergedSettings = new Http2Settings();
                        previousSettings.getClass();
                        // Bit i of setFlags marks slot i (0 to 9) as present. Previous values are
                        // copied first and incoming ones second, so incoming wins. Example:
                        // previous sets slots 1 and 4 and incoming sets 4 and 7; merged keeps slot
                        // 1 from previous and takes 4 and 7 from incoming.
                        for (int i2 = 0; i2 < 10; i2++) {
                            if (((1 << i2) & previousSettings.setFlags) != 0) {
                                mergedSettings.set(i2, previousSettings.values[i2]);
                            }
                        }
                        for (int i3 = 0; i3 < 10; i3++) {
                            if (((1 << i3) & incomingSettings.setFlags) != 0) {
                                mergedSettings.set(i3, incomingSettings.values[i3]);
                            }
                        }
                        settingsRef.value = mergedSettings;
                        // Change in initial window size that is later added to every open stream's
                        // writeBytesMaximum. Example: old 65535 and new 131070 give delta 65535; a
                        // shrink gives a negative delta.
                        delta = (long) mergedSettings.initialWindowSize() - previousSettings.initialWindowSize();
                        // Streams are copied into an array while the session lock is held. The
                        // copy is made only when the window actually changed and streams exist, so
                        // the later loop works on a stable snapshot after the locks are released.
                        if (delta != 0 && !session.streams.isEmpty()) {
                            streams = (Http2DataStream[]) session.streams.values().toArray(new Http2DataStream[0]);
                            obj = streams;
                        }
                        Http2Settings appliedSettings = (Http2Settings) settingsRef.value;
                        appliedSettings.getClass();
                        session.peerSettings = appliedSettings;
                        // The listener is not called here. Notification is handed to settingsQueue
                        // with zero delay as a tag 1 TaskSwitch that carries the same settings
                        // holder.
                        TaskQueues.execute(session.settingsQueue, session.connectionName + " onSettings", 0L, new TaskSwitch(session, settingsRef, (byte) 1), 6);
                    }
                    // If writing the acknowledgement fails, the whole session is closed, with
                    // PROTOCOL_ERROR passed as both error codes along with the IOException.
                    try {
                        session.writer.applyAndAckSettings((Http2Settings) settingsRef.value);
                    } catch (IOException e) {
                        Http2ErrorCode errorCode = Http2ErrorCode.PROTOCOL_ERROR;
                        session.close(errorCode, errorCode, e);
                    }
                }
                // Each stream is locked on its own here, after both session locks are released.
                // Waiting threads are woken only when the window grew, since a shrink adds no
                // room.
                if (obj != null) {
                    int length = streams.length;
                    while (i < length) {
                        Http2DataStream stream = streams[i];
                        synchronized (stream) {
                            stream.writeBytesMaximum += delta;
                            if (delta > 0) {
                                stream.notifyAll();
                            }
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            // Runs from the settings queue after tag 0 and reports the merged settings in the
            // shared holder to the session listener.
            case 1:
                Http2Session session2 = (Http2Session) this.first;
                ValueBox settingsRef2 = (ValueBox) this.second;
                session2.listener.onSettings(session2, (Http2Settings) settingsRef2.value);
                return Unit.INSTANCE;
            case 2:
                // Collects semantics from a layout node's modifier chain into the config held by
                // semanticsRef. Only nodes whose kindSet has bit 8 are visited, walking from tail
                // toward head through parent links.
                NodeOwner layoutNode = (NodeOwner) this.first;
                ValueBox semanticsRef = (ValueBox) this.second;
                NodeChain chain = layoutNode.nodes;
                // If the head's aggregateChildKindSet lacks bit 8, the whole walk is skipped.
                if ((((ModifierNode) chain.head).aggregateChildKindSet & 8) != 0) {
                    for (ModifierNode node = (TailModifierNode) chain.tail; node != null; node = node.parent) {
                        if ((node.kindSet & 8) != 0) {
                            ModifierNode current = node;
                            NodeVector stack = null;
                            // Depth-first walk over one node and its delegates. current is the
                            // node being visited and stack holds the delegates still pending; the
                            // loop ends when both are exhausted.
                            while (current != null) {
                                if (current instanceof SemanticsModifier) {
                                    SemanticsModifier semanticsModifier = (SemanticsModifier) current;
                                    // Clearing replaces the held config with a fresh one marked
                                    // isClearingSemantics, which drops whatever earlier-visited
                                    // nodes had applied.
                                    if (semanticsModifier.shouldClearDescendantSemantics()) {
                                        SemanticsConfig config = new SemanticsConfig();
                                        semanticsRef.value = config;
                                        config.isClearingSemantics = true;
                                    }
                                    // The merge flag is set on whichever config is held at this
                                    // point, including one just created by the clearing step.
                                    if (semanticsModifier.shouldMergeDescendantSemantics()) {
                                        ((SemanticsConfig) semanticsRef.value).isMergingSemanticsOfDescendants = true;
                                    }
                                    semanticsModifier.applySemantics((ContentResolverHost) semanticsRef.value);
                                } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingModifierNode) {
                                    // Only delegates with bit 8 count. The first match becomes
                                    // current. At the second match, the first is moved from
                                    // current onto the stack together with the second, and later
                                    // matches are pushed too. Example: delegates A, B and C all
                                    // match, giving count 3 with A, B and C on the stack and
                                    // current null.
                                    ModifierNode delegate = ((DelegatingModifierNode) current).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 8) != 0) {
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    // The stack, with room for 16 nodes, is created only
                                                    // once a second match appears.
                                                    stack = new NodeVector(0, new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // a single matching delegate is visited directly
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Reached for non-semantics nodes and for delegating nodes with
                                // zero or several matches. The next node comes from the stack, and
                                // null ends the walk.
                                current = Equality.popOrNull(stack);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                // Builds the provider from the current item content and a KeyIndexMap over the
                // range that listState's nearestRange holds at this moment.
                LazyState lazyContent = (LazyState) this.first;
                ListState listState = (ListState) this.second;
                ListItemContent itemContent = (ListItemContent) lazyContent.getValue();
                return new ListItemProvider(listState, itemContent, new KeyIndexMap((IntSpan) listState.nearestRange.rangeState.getValue(), itemContent));
            case 4:
                // Same construction as tag 3, but from pager state and pager content.
                LazyState lazyPagerContent = (LazyState) this.first;
                PagerStateImpl pagerState = (PagerStateImpl) this.second;
                PagerItemContent pagerContent = (PagerItemContent) lazyPagerContent.getValue();
                return new PagerItemProvider(pagerState, pagerContent, new KeyIndexMap((IntSpan) pagerState.nearestRange.rangeState.getValue(), pagerContent));
            case 5:
                ContentSource contentSource = (ContentSource) this.first;
                ContentOptions contentOptions = (ContentOptions) this.second;
                return new ContentHolder(contentSource, EmptyContainer.INSTANCE, contentOptions);
            // Launches a CollectEventsTask over eventSource in the given scope, with
            // LAUNCH_CONTEXT as its context.
            case 6:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                EventSource eventSource = (EventSource) this.second;
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectEventsTask(eventSource, null, (byte) 0));
                return Unit.INSTANCE;
            // Tags 7 to 9 forward to the ResultChannel. Tag 7 unwraps a ValueBox first, tag 8
            // passes an EventPayload, and tag 9 passes second unchanged.
            case 7:
                ((Function1) this.first).invoke(((ValueBox) this.second).value);
                return Unit.INSTANCE;
            case 8:
                ((Function1) this.first).invoke((EventPayload) this.second);
                return Unit.INSTANCE;
            case 9:
                ((Function1) this.first).invoke(this.second);
                return Unit.INSTANCE;
            case 10:
                // Asks the sheet state's confirmValueChange whether moving to PartiallyExpanded is
                // allowed, and launches SheetTask only on true. The branch returns TRUE either
                // way.
                BorderSpec sheetController = (BorderSpec) this.first;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.second;
                if (((Boolean) ((Function1) sheetController.sheetState.confirmValueChange).invoke(SheetValue.PartiallyExpanded)).booleanValue()) {
                    BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock3(sheetController, null, (byte) 7));
                }
                return Boolean.TRUE;
            case 11:
                RunController runController = (RunController) this.first;
                float start = ((FloatSource) this.second).currentValue();
                // Progress is normalized from start toward 0 and clamped to [0, 1]. Example: start
                // 0.8 and progress 0.2 give (0.2 - 0.8) / (0 - 0.8) = 0.75. A progress above start
                // gives a negative value, which clamps to 0.
                return Float.valueOf(ComposeUtils.coerceInFloat((runController.progress.floatValue() - start) / (0.0f - start), 0.0f, 1.0f));
            case 12:
                RefCountedHandle refHandle = (RefCountedHandle) this.first;
                Releasable releasable = (Releasable) this.second;
                // Releases only if the reference count reads zero at this moment; a nonzero count
                // leaves the releasable untouched.
                if (((AtomicCounter) refHandle.refCount).get() == 0) {
                    releasable.release();
                }
                return Unit.INSTANCE;
            case 13:
                ((CallbackHolder) this.first).callback = (SuspendFunction2) this.second;
                return Unit.INSTANCE;
            case 14:
                ConfigResult configResult = (ConfigResult) this.first;
                String str = (String) this.second;
                AtomicBoolean atomicBoolean = PingState.active;
                String content = configResult.getContent();
                // getClass throws NullPointerException when the config has no content, before the
                // native call is reached.
                content.getClass();
                // Any exception from the native measurement is logged and turned into -2, so
                // callers receive a negative value instead of an exception.
                try {
                    return Long.valueOf(Libv2ray.measureOutboundDelay(content, str));
                } catch (Exception e2) {
                    AppLogger.INSTANCE.log(Log.ERROR, "example.vpn.app", "real-ping native measurement failed (test mode)", new IllegalStateException("measurement failed"));
                    return -2L;
                }
            case 15:
                // Adds every element stored in the hash set to scopeTracker by scanning its
                // metadata words. Each word holds eight control bytes, one per slot.
                HashedSet hashedSet = (HashedSet) this.first;
                ScopeTracker scopeTracker = (ScopeTracker) this.second;
                Object[] elements = hashedSet.elements;
                long[] metadata = hashedSet.metadata;
                // The final metadata word is never scanned. An array with fewer than two words is
                // treated as an empty set.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // skip groups without any occupied slot
                        if ((((~word) << 7) & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group gives 8 slots except group lastIndex, which gives 7:
                            // there group - lastIndex is 0, its complement is -1, and the unsigned
                            // shift yields 1. Element index is group * 8 + slot, so group 2 slot 3
                            // reads elements[19].
                            int slots = 8 - ((~(group - lastIndex)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // a control byte below 0x80 marks an occupied slot
                                if ((0xffL & word) < 128L) {
                                    scopeTracker.add(elements[(group << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            // Only the last group has fewer than 8 slots, so the scan stops here.
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == lastIndex) {
                            break;
                        }
                        group++;
                    }
                }
                return Unit.INSTANCE;
            case 16:
                RulesetStateHolder rulesetStateHolder = (RulesetStateHolder) this.first;
                AnimationState animationState = (AnimationState) this.second;
                // Returns the animation's current value only while the holder reads RESUMED;
                // otherwise returns 0.
                if (rulesetStateHolder.getValue() == LifecycleState.RESUMED) {
                    f = ((Number) animationState.animatable.currentValue.getValue()).floatValue();
                }
                return f;
            // Stores the merge of the given source with MergeDefaults.DEFAULT into the holder.
            case 17:
                ((ValueBox) this.first).value = ConfigMerger.merge((ConfigSource) this.second, MergeDefaults.DEFAULT);
                return Unit.INSTANCE;
            case 18:
                ProbeSource probeSource = (ProbeSource) this.first;
                // The position arrives packed in a long inside the state holder. The result keeps
                // the unspecified offset when there is no selection or no handle is being dragged.
                long position = ((PackedOffset) ((MutableStateHolder) this.second).getValue()).packedValue;
                SelectionRange selection = probeSource.selection();
                // unspecified offset
                long handleOffset = 9205357640488583168L;
                if (selection != null) {
                    SelectionHandle handle = probeSource.draggingHandle();
                    int handleIndex;
                    if (handle == null) {
                        handleIndex = -1;
                    } else {
                        handleIndex = HandleMappings.$SwitchMap$unnamed$SelectionHandle[handle.ordinal()];
                    }
                    // Mapped index 1 anchors the offset to the selection start and 2 to its end.
                    // Index 3 is rejected through throwIllegalState, and any other index through
                    // noWhenBranchMatched.
                    if (handleIndex != -1) {
                        if (handleIndex == 1) {
                            handleOffset = MathUtils.handlePosition(probeSource, position, selection.start);
                        } else if (handleIndex == 2) {
                            handleOffset = MathUtils.handlePosition(probeSource, position, selection.end);
                        } else if (handleIndex == 3) {
                            Failures.illegalState("SelectionContainer does not support cursor");
                            return obj;
                        } else {
                            UnreachableBranch.noWhenBranchMatched();
                            return obj;
                        }
                    }
                }
                obj = new ZeroOffset(handleOffset);
                return obj;
            case 19:
                // Tags 19 to 22 save the form state through the matching editor activity. Each
                // first reads that activity's SCREEN_ID.
                ProfileEditorActivity profileEditorActivity = (ServerHttpActivity) this.first;
                ProfileConfig formState = (ProfileConfig) this.second;
                int httpScreenId = ServerHttpActivity.$stable;
                profileEditorActivity.saveProfile(formState);
                return Unit.INSTANCE;
            case 20:
                ProfileEditorActivity profileEditorActivity2 = (ServerHysteria2Activity) this.first;
                ProfileConfig formState2 = (ProfileConfig) this.second;
                int hysteria2ScreenId = ServerHysteria2Activity.$stable;
                profileEditorActivity2.saveProfile(formState2);
                return Unit.INSTANCE;
            case 21:
                ProfileEditorActivity profileEditorActivity3 = (ServerSocksActivity) this.first;
                ProfileConfig formState3 = (ProfileConfig) this.second;
                int socksScreenId = ServerSocksActivity.$stable;
                profileEditorActivity3.saveProfile(formState3);
                return Unit.INSTANCE;
            case 22:
                ProfileEditorActivity profileEditorActivity4 = (ServerWireguardActivity) this.first;
                ProfileConfig formState4 = (ProfileConfig) this.second;
                int wireguardScreenId = ServerWireguardActivity.$stable;
                profileEditorActivity4.saveProfile(formState4);
                return Unit.INSTANCE;
            case 23:
                ConstraintListener constraintListener = (ConstraintListener) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                // Removal and the emptiness check both happen under SharedNetworkCallback.lock.
                // Removing the last listener unregisters the shared callback and resets the cached
                // capabilities, the active network and the registered flag.
                synchronized (SharedNetworkCallback.lock) {
                    Map map = SharedNetworkCallback.listeners;
                    map.remove(constraintListener);
                    if (map.isEmpty()) {
                        WorkLogger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.networkCallback);
                        SharedNetworkCallback.capabilities = null;
                        SharedNetworkCallback.activeNetwork = null;
                        SharedNetworkCallback.registered = false;
                    }
                }
                return Unit.INSTANCE;
            case 24:
                ObservedKey observedKey = (ObservedKey) this.first;
                ObserverEntry observerEntry = (ObserverEntry) this.second;
                // Nothing happens when observedKey equals the entry's key. Otherwise, items
                // selected by a CallbackLambda built from observedKey are removed, and any pending
                // release is taken off its tracker.
                if (!Equality.areEqual(observedKey, observerEntry.key)) {
                    ListUtils2.removeIf(observerEntry.items, new CallbackLambda(observedKey, (byte) 15));
                    PendingRelease pendingRelease = observerEntry.pending;
                    if (pendingRelease != null) {
                        ScopeTracker tracker = pendingRelease.tracker;
                        if (tracker != null) {
                            tracker.remove(pendingRelease, null);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 25:
                return ((CallbackLambda) this.first).invoke((WorkDatabase) this.second);
            case 26:
                QueryDefaults queryDefaults = QueryBuilder.DEFAULTS;
                return QueryBuilder.build(((QueryRequest) this.first).source, (List) this.second);
            case 27:
                BillingPlanViewModel viewModel = (BillingPlanViewModel) this.first;
                String id = ((MethodItem) this.second).getId();
                id.getClass();
                MutableStateFlow stateFlow = viewModel.getMutableUiState();
                Object currentValue;
                PurchaseUiState nextState;
                // Compare-and-set loop that rereads and retries until no other update lands
                // between the read and the write. A Topup-mode state with id "balance" is written
                // back unchanged; any other combination records id as the selection.
                do {
                    currentValue = stateFlow.getValue();
                    nextState = (PurchaseUiState) currentValue;
                    if (nextState.getPaymentKind() != PaymentKind.Topup || !id.equals("balance")) {
                        nextState = PurchaseUiState.copy(nextState, null, null, null, id, null, null, null, null, null, 759);
                    }
                } while (!stateFlow.compareAndSet(currentValue, nextState));
                return Unit.INSTANCE;
            case 28:
                BillingPlanViewModel viewModel2 = (BillingPlanViewModel) this.first;
                Action0 producer = (Action0) this.second;
                MutableStateFlow stateFlow2 = viewModel2.getMutableUiState();
                while (true) {
                    Object value3 = stateFlow2.getValue();
                    // producer runs once, and only after the Ready, Plan-mode state has been
                    // stored.
                    if (stateFlow2.compareAndSet(value3, PurchaseUiState.copy((PurchaseUiState) value3, LoadStatus.Ready, null, null, null, PaymentKind.Plan, null, null, null, null, 622))) {
                        producer.invoke();
                        return Unit.INSTANCE;
                    }
                }
            // Reached by every tag not listed above. Stores planId and switches to Plan mode with
            // the same retry-until-stored loop.
            default:
                BillingPlanViewModel viewModel3 = (BillingPlanViewModel) this.first;
                String planId = ((PlanItem) this.second).getId();
                planId.getClass();
                MutableStateFlow stateFlow3 = viewModel3.getMutableUiState();
                while (true) {
                    Object value4 = stateFlow3.getValue();
                    if (stateFlow3.compareAndSet(value4, PurchaseUiState.copy((PurchaseUiState) value4, null, null, planId, null, PaymentKind.Plan, null, null, null, null, 619))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}

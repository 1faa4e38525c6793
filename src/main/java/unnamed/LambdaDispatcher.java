/*
 * Adapts many unrelated two-argument callbacks to the single Function2 interface: each instance
 * pairs a captured target with a kind byte, and invoke switches on that byte to choose which body
 * runs and how to cast target and both arguments. Most branches drive composable rendering through
 * UiComposer, calling a screen's Content or render method or skipping the group. Others compute
 * layout results (grid cell widths, sheet anchors, rectangle hit tests), launch coroutines, or
 * apply snapshot change sets to shared state. State shared between branches and callers lives only
 * on the targets, and the snapshot branches hold the target's lock while they update it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.belvetec.ang.ui.AboutActivity;
import com.belvetec.ang.ui.apppicker.AppPickerActivity;
import com.belvetec.ang.ui.backup.BackupActivity;
import com.belvetec.ang.ui.logcat.LogcatActivity;
import com.belvetec.ang.ui.main.MainActivity;
import com.belvetec.ang.ui.perappproxy.PerAppProxyActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import online.lanvetro.ter.R;

/* Runs one of several two-argument lambda bodies, chosen by kind, against the captured target. */
public final class LambdaDispatcher implements Function2 {

    /**
     * Captured receiver whose runtime type must match the branch chosen by kind; every branch
     * casts it, so a mismatched pair fails with ClassCastException on the first invoke.
     */
    public final Object target;
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case and any other value reaches
     * the default snapshot-apply branch.
     */
    public final byte kind;

    /**
     * Only viewModelRef is stored; kind is fixed at 17, so invoke always runs the two-column grid
     * width calculation for this instance.
     */
    public LambdaDispatcher(ResourceSource source, ViewModelRef viewModelRef) {
        this.kind = 17;
        this.target = viewModelRef;
    }

    public LambdaDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The int argument is not stored; the instance behaves exactly like one built with the
     * two-argument constructor.
     */
    public LambdaDispatcher(Object target, int unused, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The meaning of first and second depends on kind, and the return value is Unit for most
     * rendering branches but a computed value for the layout, hit-test and text branches.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch(kind) {
            case 0: {
                ((AboutActivity) target).Content(ComposeHelper.changedFlags(1), (UiComposer) first);
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) first;
                int flags = (Integer) second;
                // Runs the body only when the composer says it must; bit 0 and the low two bits of
                // flags feed shouldExecute, and otherwise the group is skipped so previously
                // emitted content is kept.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ((SectionRenderer) target).render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SwipeState state = (SwipeState)((Object) this.target);
                float firstValue = (float) first;
                float secondValue = (float) second;
                // The settle job runs asynchronously in the state's scope with both float values;
                // true is returned at once without waiting for the job.
                BuildersKt.launch(state.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettleJob(state, firstValue, secondValue, null));
                return true;
            }
            case 3: {
                OverlapCheck check = (OverlapCheck)((Object) this.target);
                RectF firstRect = (RectF) first;
                RectF secondRect = (RectF) second;
                Rect2 firstBounds = ResultUtils.toRect(firstRect);
                Rect2 secondBounds = ResultUtils.toRect(secondRect);
                // A kind of 3 asks whether the two rectangles overlap at all; any other kind asks
                // whether the center of the first lies inside the second.
                switch (check.kind) {
                    case 3:
                        return firstBounds.overlaps(secondBounds);
                    default:
                        return secondBounds.contains(firstBounds.packedCenter());
                }
            }
            case 4: {
                ((AppPickerActivity) target).Content(ComposeHelper.changedFlags(1), (UiComposer) first);
                return Unit.INSTANCE;
            }
            case 5: {
                ((BackupActivity) target).Content(ComposeHelper.changedFlags(1), (UiComposer) first);
                return Unit.INSTANCE;
            }
            case 6: {
                ItemProvider provider = (ItemProvider) target;
                MeasureScope scope = (MeasureScope) first;
                long value = (Long) second;
                boolean isActiveAt = RangeChecks.isActiveAt(provider, value);
                // Returns the Long argument unchanged when the provider is active at that value,
                // and null otherwise, so callers can use null as the inactive signal.
                return isActiveAt ? second : null;
            }
            case 7: {
                ActionBinder ActionBinderobject = (ActionBinder) target;
                UiComposer composerobject = (UiComposer) first;
                int iobject = (Integer) second;
                ActionBinderobject.render(ComposeHelper.changedFlags(1), composerobject);
                return Unit.INSTANCE;
            }

            case 8: {
                UiComposer composerobject = (UiComposer) target;
                ContentState receiver = (ContentState) first;
                ContentState element = (ModifierElement) second;
                // Layout modifier nodes carry a three-argument factory that must be run against
                // this composer before folding; other elements are chained as they are.
                if (element instanceof LayoutModifierNode) {
                    int iobject = 3;
                    Function3 triFunctionobject = ((LayoutModifierNode) element).target;
                    // Checks the factory accepts exactly three arguments before it is invoked with
                    // the modifier root, the composer and a zero flag.
                    Preconditions3.requireArity(iobject, triFunctionobject);
                    ContentState resolved = TerUiUtils.materialize(composerobject, (ContentState) ((Function3)(triFunctionobject)).invoke(ModifierRoot.INSTANCE, composerobject, (0)));

                    element = resolved;
                }
                // Appends the element, or its materialized replacement, after the receiver, so
                // folding elements left to right keeps their order.
                return receiver.then(element);
            }
            case 9: {
                int iobject = 0;
                EventSink lifecycleOwner = (EventSink)target;
                iobject = (Integer) first;
                Object obj = second;

                // These type checks are independent, so an object that is several of these types
                // is handled by each matching block in turn.
                if (obj instanceof EventRecord) {
                    EventRecord record = (EventRecord) obj;

                    CacheEntry registry = (CacheEntry) lifecycleOwner.cache;
                    // The cache is created lazily on the first record and stored on the sink, so
                    // later records reuse the same entry.
                    if (registry == null) {
                        registry = Caches.EMPTY;
                        registry = new CacheEntry();
                        lifecycleOwner.cache = registry;
                    }
                    registry.addElement(record);
                    NodeList eventDispatcher = (NodeList) lifecycleOwner.list;
                    // Each record is both cached and inserted into the sink's node list.
                    eventDispatcher.insert(record);
                }

                if (obj instanceof Notice) {
                    lifecycleOwner.handle((Notice) obj);
                }

                if (obj instanceof Disposable) {
                    Disposable disposable = (Disposable) obj;

                    // Disposables are released immediately on arrival.
                    disposable.dispose();
                }

                return Unit.INSTANCE;
            }
            case 10: {
                Preconditions3.renderSelection((SelectionController)target, (UiComposer) first, ComposeHelper.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                StringHolder this_ = (StringHolder)target;
                UiComposer composer = (UiComposer) first;
                // The replace group wraps the read so the composer tracks it as its own group; the
                // string is returned as the lambda result.
                composer.startReplaceGroup(666084174);
                String str = this_.value;
                composer.endReplaceGroup();
                return str;
            }

            case 12: {
                TextSpec textspec = (TextSpec) target;
                UiComposer composer = (UiComposer) first;
                int i = (Integer) second;
                if (composer.shouldExecute((i & 1), (i & 3) != 2)) {
                    // Only the text is supplied; the zeros, nulls and false select default
                    // styling, and the trailing mask marks which parameters are defaulted.
                    TextViews.text(textspec.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, (262142));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Bitmap bitmap = (Bitmap) target;
                UiComposer composer = (UiComposer) first;
                int i = (Integer) second;
                if (composer.shouldExecute((i & 1), (i & 3) != 2)) {
                    // Draws the bitmap as an image filling the full width, with the QR-code string
                    // resource as its content description.
                    PermissionUtils.drawImageContent(new BitmapPainter(bitmap), ResourceText.stringResource(R.string.acc_qr_code, composer), CoroutineScopeFactory.wrap(Sizing.of(ModifierRoot.INSTANCE, 1.0f)), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ScreenSection ScreenSectionobject = (ScreenSection) target;
                UiComposer composerobject = (UiComposer) first;
                int iobject = (Integer) second;
                ScreenSectionobject.renderSection(ComposeHelper.changedFlags(1), composerobject);
                return Unit.INSTANCE;
            }

            case 15: {
                UiComposer composerobject = (UiComposer) first;
                int iobject = (Integer) second;
                if (composerobject.shouldExecute((iobject & 1), (iobject & 3) != 2)) {
                    throw null;
                } else {
                    composerobject.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 16: {
                ListRenderer ListRendererobject = (ListRenderer) target;
                UiComposer composerobject = (UiComposer) first;
                int iobject = (Integer) second;
                ListRendererobject.render(ComposeHelper.changedFlags(1), composerobject);
                return Unit.INSTANCE;
            }

            case 17: {
                ViewModelRef ViewModelRefobject = (ViewModelRef) target;
                DensityScope DensityScopeobject = (DensityScope) first;
                LayoutConstraints Constraintsobject = (LayoutConstraints) second;
                // An unbounded width still proceeds after the warning, so the cell widths are then
                // derived from Integer.MAX_VALUE.
                int i = ConstraintBits.maxWidth(Constraintsobject.value);
                if (i == Integer.MAX_VALUE) {
                    Diagnostics.warn("LazyVerticalGrid's width should be bound by parent.");
                }

                int i2 = 2;
                int i3 = ConstraintBits.maxWidth(Constraintsobject.value);
                int i4 = DensityScopeobject.roundDpToPx(ViewModelRefobject.getSpacing());
                // Splits the width left after one spacing gap across two columns; any remainder
                // pixel goes to the leading column. Example: width 1001 and spacing 10px give 991,
                // so cells are 496 and 495.
                int cellWidth = (i3 - i4) / i2;
                int extra = (i3 - i4) % i2;
                ArrayList list = new ArrayList(i2);
                for (int i5 = 0; i5 < i2; i5++) {
                    list.add(cellWidth + ((i5 < extra) ? 1 : 0));
                }

                int[] intArray = CollectionsKt.toIntArray(list);
                int[] outPositions = new int[intArray.length];
                // Fills outPositions with each column's start offset, laid out left to right,
                // using the same spacing holder.
                ViewModelRefobject.arrange(DensityScopeobject, i3, intArray, LayoutDirection.Ltr, outPositions);
                // Packs the cell sizes and their positions together as the result.
                return new AnimationJob(intArray, outPositions, (byte) 10);
            }
            case 18: {
                LogcatActivity logcatActivity = ((LogcatActivity) target);
                UiComposer composer = (UiComposer) first;
                int i = (Integer) second;
                logcatActivity.Content(ComposeHelper.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 19: {
                StateKey StateKeyobject = (StateKey) target;
                UiComposer composerobject = (UiComposer) first;
                int iobject = (Integer) second;
                if (composerobject.shouldExecute((iobject & 1), (iobject & 3) != 2)) {
                    // The action is rebuilt only when the key changed or no value was remembered
                    // yet, so recompositions with the same key reuse one instance.
                    boolean changedobject = composerobject.changed(StateKeyobject);
                    Object rememberedValueobject = composerobject.rememberedValue();
                    if (changedobject || rememberedValueobject == Markers.EMPTY_MARKER) {
                        rememberedValueobject = new StateAction(StateKeyobject, (byte) 1);
                        composerobject.updateRememberedValue(rememberedValueobject);
                    }

                    Function0 function0 = (Function0) rememberedValueobject;
                    ResultUtils.drawOverlay(function0, ComposeUtils2.themedColor(ModifierRoot.INSTANCE, ComposeUtils2.colorScheme), null, 0L, 0L, null, ButtonKit.defaultColors, composerobject, 12582912, 124);

                } else {
                    composerobject.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 20: {
                RecordHandler this_ = (RecordHandler)target;
                UpdatedRecord change = (UpdatedRecord) first;
                // Only the packed offset of the second argument reaches the handler.
                this_.handle(((PackedOffset) second).packedValue);
                return Unit.INSTANCE;
            }
            case 21: {
                ((MainActivity) target).Content(ComposeHelper.changedFlags(1), (UiComposer) first);
                return Unit.INSTANCE;
            }
            case 22: {
                Renderer this_ = (Renderer)target;
                UiComposer composer = (UiComposer) first;
                this_.render(ComposeHelper.changedFlags(1), composer);
                return Unit.INSTANCE;
            }

            case 23: {
                BorderSpec this_ = (BorderSpec)target;
                PackedSize size = (PackedSize) first;
                SheetValue partial = SheetValue.PartiallyExpanded;

                // Builds the sheet anchors from the available height and the content height taken
                // from the low 32 bits of the packed size. Example: height 800 and content 600
                // give Hidden 800, PartiallyExpanded 400 and Expanded 200; content 300 gives no
                // PartiallyExpanded and Expanded 500.
                float f7 = ConstraintBits.maxHeight(((LayoutConstraints) second).value);
                // LinkedHashMap keeps anchors in insertion order, Hidden first.
                Map map = new LinkedHashMap();
                SheetValue targetValue = SheetValue.Hidden;
                map.put(targetValue, f7);
                float f = (float) ((int) (size.packed & (0xffffffffL)));
                float f4;
                float f3 = f4 = f7 / 2;
                // A half-height anchor only makes sense when the content is taller than half the
                // space.
                if (f > f3) {
                    map.put(partial, f4);
                }

                float f2 = (float) ((int) (size.packed & (0xffffffffL)));

                // Zero-height content gets no Expanded anchor; the max keeps its offset at zero or
                // more when content is taller than the space.
                if (f2 != 0) {
                    map.put(SheetValue.Expanded, Math.max(0.0f, f7 - f2));
                }

                AnchorMap anchorMap = new AnchorMap(map);
                // Current value's ordinal picks the preferred anchor: 0 keeps Hidden, 1 prefers
                // Expanded, 2 prefers PartiallyExpanded and then Expanded.
                int i = ((SheetValue) ((DerivedState)this_.state.delegate).getValue()).ordinal();

                // The initial target falls back to Hidden when the preferred anchor is missing.
                if (i != 0) {

                    if (i != 1) {

                        if (i == 2) {
                            if (map.containsKey(partial)) {
                                targetValue = partial;
                            } else {
                                if (map.containsKey(SheetValue.Expanded)) {


                                    targetValue = SheetValue.Expanded;
                                }
                            }
                        } else {
                            // Any other ordinal ends here and the branch returns null instead of a
                            // pair.
                            UnreachableBranch.noWhenBranchMatched();
                            return null;
                        }
                    } else {
                        if (map.containsKey(SheetValue.Expanded)) {
                            targetValue = SheetValue.Expanded;
                        }
                    }
                }

                // Returns the anchors together with the chosen initial target.
                return new Pair(anchorMap, targetValue);


            }
            case 24: {
                DirectionHolder this_ = (DirectionHolder)target;
                Holder holder = (Holder) first;
                int start;
                int end;
                // Selects the whole text; when reversed, start is the text length and end is 0, so
                // the selection runs backwards.
                if (this_.reversed) {
                    start = holder.source.layout.text.value.length();
                    end = 0;
                } else {
                    start = 0;
                    end = holder.source.layout.text.value.length();
                }
                return holder.select(start, end);
            }

            case 25: {
                MultiChannelManager this_ = (MultiChannelManager) target;
                Set set = (Set) first;
                SnapshotContext snapshot = (SnapshotContext) second;
                ValueBox box = new ValueBox();
                // The whole scan and the triggers run under the manager's lock, so concurrent
                // applies see a consistent state map.
                synchronized (this_.lock) {
                    StateMap stateMap = this_.stateMap;
                    // The collector receives every occupied key together with the changed set and
                    // may fill box with the channel keys to notify.
                    SetCollector set2 = new SetCollector(set, this_, box, (byte) 19);
                    Preconditions3.requireArity(1, set2);
                    Object[] keys;
                    long[] jArr;
                    long j2;
                    keys = stateMap.keys;
                    jArr = stateMap.metadata;
                    // Subtracting 2 excludes the final metadata word from the scan; a table with
                    // fewer than two words is not scanned at all.
                    int length = jArr.length - 2;
                    // Walk the occupied slots of the map, eight control bytes per metadata word.
                    if (length >= 0) {
                        int i12 = 0;
                        while (true) {
                            j2 = jArr[i12];
                            if (((~j2 << 7) & j2 & -9187201950435737472L) != -9187201950435737472L) {

                                // Scans 8 slots per word, and 7 in the last scanned word: when i12
                                // equals length, ~0 is -1 and shifting it right by 31 gives 1,
                                // while earlier words give 0.
                                int i22 = 8 - ((~(i12 - length)) >>> 31);
                                for (int i32 = 0; i32 < i22; i32++) {
                                    // A control byte below 128 marks an occupied slot; the key
                                    // index is word times 8 plus byte position, so word 1 byte 2
                                    // is slot 10.
                                    if ((j2 & 255) < 128) {
                                        set2.collect(keys[(i12 << 3) + i32]);
                                    }
                                    j2 >>= 8;
                                }
                                // Only the last scanned word has fewer than 8 slots, so this ends
                                // the loop once it is done.
                                if (i22 != 8) {

                                    break;
                                }
                            }
                            if (i12 == length) {
                                break;
                            }
                            i12++;
                        }
                    }
                    List<ChannelKey> channelKeys = (List<ChannelKey>) box.value;
                    // Box stays null when the collector found nothing to notify, and then no key
                    // is triggered.
                    if (channelKeys != null) {
                        int size = channelKeys.size();
                        for (int i4 = 0; i4 < size; i4++) {
                            ChannelKey key = channelKeys.get(i4);
                            Unit unit2 = Unit.INSTANCE;
                            key.trigger(unit2);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ThresholdJob thresholdJob = (ThresholdJob)target;
                float f2 = (float) first;
                float f3 = (float) second;
                // Only the first float is stored into the state.
                thresholdJob.state.set(f2);
                return Unit.INSTANCE;
            }
            case 27: {
                PerAppProxyActivity PerAppProxyActivityobject = (PerAppProxyActivity) target;
                UiComposer composerobject = (UiComposer) first;
                int iobject = (Integer) second;
                PerAppProxyActivityobject.Content(ComposeHelper.changedFlags(1), composerobject);
                return Unit.INSTANCE;
            }
            case 28: {
                ServerRenderer ServerRendererobject = (ServerRenderer) target;
                UiComposer composerobject = (UiComposer) first;
                int iobject = (Integer) second;
                ServerRendererobject.render(ComposeHelper.changedFlags(1), composerobject);
                return Unit.INSTANCE;
            }
            default: {
                ChannelState channelStateobject = (ChannelState) target;
                Set set = (Set) first;
                SnapshotContext snapshot = (SnapshotContext) second;
                Object result = null;
                Object computed = null;
                synchronized (channelStateobject.lock) {
                    StateValue stateValueobject = (StateValue) channelStateobject.state.getValue();
                    // Changes are recorded only when the state is at or beyond Idle in the enum
                    // order; otherwise nothing is cached and no callback runs.
                    if (stateValueobject.compareTo(StateValue.Idle) >= 0) {
                        CacheEntry refCountMutableStoreobject = channelStateobject.cache;
                        // An identity set is scanned through its backing table directly; any other
                        // set is walked with its iterator, with the same filtering.
                        if (set instanceof IdentitySet) {
                            IdentitySet identitySet = (IdentitySet) set;
                            CacheEntry refCountMutablePackageobject = identitySet.entries;
                            Object[] elements;
                            long[] jArr;
                            long j;
                            elements = refCountMutablePackageobject.elements;
                            jArr = refCountMutablePackageobject.metadata;
                            int length = jArr.length - 2;
                            // Walk the occupied slots of the set, eight control bytes per metadata word.
                            if (length >= 0) {
                                int i12 = 0;
                                while (true) {
                                    j = jArr[i12];
                                    if (((~j << 7) & j & -9187201950435737472L) != -9187201950435737472L) {

                                        int i22 = 8 - ((~(i12 - length)) >>> 31);
                                        for (int i32 = 0; i32 < i22; i32++) {
                                            if ((j & 255) < 128) {

                                                int i42 = (i12 << 3) + i32;

                                                Object item = elements[i42];
                                                // State records are kept only when they match kind
                                                // 1; any object that is not a state record is always
                                                // kept.
                                                if (!(item instanceof StateRecordBase) || ((StateRecordBase) item).matchesKind(1)) {
                                                    refCountMutableStoreobject.add(item);
                                                }
                                            }
                                            j >>= 8;
                                        }
                                        if (i22 != 8) {

                                            break;
                                        }
                                    }
                                    if (i12 == length) {
                                        break;
                                    }
                                    i12++;
                                }
                            }
                        } else {
                            Iterator it = set.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                if (!(next instanceof StateRecordBase) || ((StateRecordBase) next).matchesKind(1)) {
                                    refCountMutableStoreobject.add(next);
                                }
                            }
                        }
                        // The result is computed while still holding the lock, but invoked only
                        // after the lock is released.
                        computed = channelStateobject.computeResult();
                        result = computed;
                    }
                }
                // A null result means there was nothing to resume, so no callback is made.
                if (result != null) {
                    Unit unit = Unit.INSTANCE;
                    ((Callback) computed).invoke(unit);
                }
                return Unit.INSTANCE;
            }

        }

    }
}

/*
 * Routes two-argument callbacks to one of several behaviours chosen by the byte stored at
 * construction, casting the stored target and both arguments to the types that branch expects.
 * Most branches pass the composer argument to an activity's Content method and return Unit. Other
 * branches turn a saved MutableState into a new one, check a coroutine Job chain during a context
 * fold, order two rectangles, wake a channel or queue a notifier when a changed set touches
 * watched keys, draw a padded text row, and find a character in a sequence. Each instance keeps
 * its kind and target for its whole life, so one object always runs the same branch.
 */
package unnamed;

import android.content.Context;

import com.belvetec.ang.ui.ScannerActivity;
import com.belvetec.ang.ui.routing.RoutingEditActivity;
import com.belvetec.ang.ui.routing.RoutingSettingActivity;
import com.belvetec.ang.ui.server.ServerGroupActivity;
import com.belvetec.ang.ui.server.ServerHttpActivity;
import com.belvetec.ang.ui.server.ServerHysteria2Activity;
import com.belvetec.ang.ui.server.ServerShadowsocksActivity;
import com.belvetec.ang.ui.server.ServerSocksActivity;
import com.belvetec.ang.ui.server.ServerTrojanActivity;
import com.belvetec.ang.ui.server.ServerVlessActivity;
import com.belvetec.ang.ui.server.ServerVmessActivity;
import com.belvetec.ang.ui.server.ServerWireguardActivity;
import com.belvetec.ang.ui.settings.SettingsActivity;
import com.belvetec.ang.ui.shortcut.ScScannerActivity;
import com.belvetec.ang.ui.shortcut.ScStartActivity;
import com.belvetec.ang.ui.shortcut.ScStopActivity;
import com.belvetec.ang.ui.shortcut.ScSwitchActivity;
import com.belvetec.ang.ui.shortcut.TaskerActivity;
import com.belvetec.ang.ui.subscription.SubEditActivity;
import com.belvetec.ang.ui.subscription.SubSettingActivity;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * One Function2 implementation covers many call sites: kind selects the branch in invoke and
 * target is the receiver that branch casts to its own type, so a target that does not match its
 * kind fails with a ClassCastException on the first call.
 */
public final class LambdaDispatcher2 implements Function2 {
    /**
     * Branch selector read by invoke: values 0 to 28 pick a named case and any other value falls
     * through to the default branch.
     */
    public final byte kind;
    /**
     * Receiver for the selected branch; it is an activity, a state holder, a char array or another
     * helper, depending on kind.
     */
    public final Object target;

    /**
     * Stores the receiver and branch selector; neither can change afterwards because both fields
     * are final.
     */
    public LambdaDispatcher2(Object owner, byte type) {
        kind = type;
        target = owner;
    }

    /**
     * Runs the branch chosen by kind. Branches that finish their work return Unit, while the
     * saver, comparison, fold and search branches return a computed value, and some of these
     * return null for "no result".
     */
    @Override
    public final Object invoke(Object first, Object second) {
        byte type = kind;
        // Shared defaults for the branches below: falseFlag feeds the skip test in case 24, and
        // result stays null unless a branch assigns it, which is how cases 0, 25 and 26 signal
        // "nothing".
        boolean falseFlag = false;
        CharUtils chars = null;
        ChannelKey channelKey = null;
        Object result = null;
        switch (type) {
            // Saver branch: the second argument must be a MutableState, whose current value is
            // saved through the StateSaver with the first argument as scope.
            case 0:
                {
                    StateSaver stateSaver = (StateSaver) target;
                    Object scope = first;
                    Object flag = second;
                    if (flag instanceof MutableState) {
                        MutableState holder = (MutableState) flag;
                        Object value = stateSaver.save(scope, holder.getValue());
                        // A null saved value is returned unchanged as null; a non-null one is
                        // wrapped in a new MutableState that keeps the original's policy.
                        if (value != null) {
                            PolicyChecker policy = holder.getPolicy();
                            // getClass() here only forces a NullPointerException if the policy is
                            // null before it is handed to the new state.
                            policy.getClass();
                            result = new MutableState(value, policy);
                        }
                    } else {
                        // Reached for any other state type; result is still null, so null is
                        // returned if this call comes back normally.
                        Errors.illegalState("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                    }
                    return result;
                }
            // Same shape as case 1: the integer argument is only checked for null, and Content
            // always gets changedFlags(1) no matter which bits the caller passed.
            case 1:
                {
                    RoutingEditActivity activity = (RoutingEditActivity) target;
                    UiComposer arg = (UiComposer) first;
                    ((Integer) second).getClass();
                    int value = RoutingEditActivity.stableValue;
                    // Recomposes the activity's content, handing on the composer received as the
                    // first argument.
                    activity.Content(ComposeHelper.changedFlags(1), arg);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    RoutingSettingActivity activity = (RoutingSettingActivity) target;
                    UiComposer arg = (UiComposer) first;
                    ((Integer) second).getClass();
                    int value = RoutingSettingActivity.stableValue;
                    activity.Content(ComposeHelper.changedFlags(1), arg);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Fold step over coroutine context elements: the first argument is the running
                    // count and the second is the current element, compared against the element
                    // found for the same key from owner.a0.
                    rk3 owner = (rk3) target;
                    int intValue = (Integer) first;
                    Element element = (Element) second;
                    Key key = element.getKey();
                    Element element1 = owner.a0.D(key);
                    // For the Job key, the emitting job's parent chain is walked upward until it
                    // reaches the expected job or a job that is not a Child; a null parent handle
                    // ends the walk with result still null.
                    if (key == Job.Key) {
                        Job job = (Job) element1;
                        Job job2 = (Job) element;
                        while (job2 != null) {
                            if (job2 == job || !(job2 instanceof Child)) {
                                result = job2;
                                break;
                            }
                            Child child = (Child) job2;
                            // The parent handle is read with a volatile Unsafe load at a fixed
                            // field offset, so the newest handle written by another thread is
                            // seen.
                            Parent objectVolatile = (Parent) UnsafeHolder.unsafe.getObjectVolatile(child, JobFields.parentHandleOffset);
                            if (objectVolatile != null) {
                                job2 = objectVolatile.getParent();
                                continue;
                            }
                            job2 = null;
                        }
                        // Any chain that does not end at the expected job, including a walk that
                        // ran out of parents while a job was expected, throws instead of counting.
                        if (result != job) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + job
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // A matching Job adds one to the count; when both the expected job and the
                        // walk result are null nothing is added.
                        if (job != null) {
                            intValue++;
                        }
                    } else if (element != element1) {
                        // A different element for a non-Job key drives the count to
                        // Integer.MIN_VALUE, so a caller comparing the final count with the
                        // element total sees a mismatch.
                        intValue = Integer.MIN_VALUE;
                    } else {
                        intValue++;
                    }
                    return intValue;
                }
            case 4:
                {
                    // Shortcut activity branch, laid out like case 1: null check on the integer,
                    // then Content with changedFlags(1).
                    LocalizedActivity activity = (ScScannerActivity) target;
                    UiComposer arg = (UiComposer) first;
                    ((Integer) second).getClass();
                    int value = ScScannerActivity.defaultFlags;
                    activity.Content(ComposeHelper.changedFlags(1), arg);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ScStartActivity activity = (ScStartActivity) target;
                    UiComposer arg = (UiComposer) first;
                    ((Integer) second).getClass();
                    int defaultFlags = ScStartActivity.defaultFlags;
                    activity.Content(ComposeHelper.changedFlags(1), arg);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ScStopActivity activity = (ScStopActivity) target;
                    UiComposer arg = (UiComposer) first;
                    ((Integer) second).getClass();
                    int defaultFlags = ScStopActivity.defaultFlags;
                    activity.Content(ComposeHelper.changedFlags(1), arg);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ScSwitchActivity activity = (ScSwitchActivity) target;
                    UiComposer arg = (UiComposer) first;
                    ((Integer) second).getClass();
                    int defaultFlags = ScSwitchActivity.defaultFlags;
                    activity.Content(ComposeHelper.changedFlags(1), arg);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ScannerActivity activity = (ScannerActivity) target;
                    UiComposer arg = (UiComposer) first;
                    ((Integer) second).getClass();
                    int value = ScannerActivity.stableValue;
                    activity.Content(ComposeHelper.changedFlags(1), arg);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Calls record.update() first and only then copies the duration's value into
                    // holder.value, so the update runs before the holder changes.
                    TargetHolder holder = (TargetHolder) target;
                    UpdatedRecord record = (UpdatedRecord) first;
                    InfiniteDuration duration = (InfiniteDuration) second;
                    record.update();
                    holder.value = duration.value;
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Splits the host's current pair into its first part (text range) and second
                    // part (chars); when there is no pair, both stay null and are passed on as
                    // null.
                    SurfaceHost host = (SurfaceHost) target;
                    ContentScope scope = (ContentScope) first;
                    Context context = (Context) second;
                    Pair pair = host.currentPair();
                    ei textRange = pair != null ? (ei) pair.getFirst() : null;
                    if (pair != null) {
                        chars = (CharUtils) pair.getSecond();
                        result = chars;
                    }
                    // Hands the scope, context, pair parts and host.config to y43.a, together with
                    // a new ContextCallback tagged 23 that keeps the same host and context.
                    y43.a(scope, context, false, textRange, chars, host.config, new ContextCallback(host, context, (byte) 23));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Comparator over two RectHolders that gives a negative, zero or positive int.
                    // Each packed long holds two floats, one in the high 32 bits and one in the
                    // low 32 bits.
                    u02 rect = (u02) target;
                    RectHolder holder = (RectHolder) first;
                    RectHolder holder1 = (RectHolder) second;
                    u02 rect1 = holder.getCoordinates();
                    u02 rect2 = holder1.getCoordinates();
                    long l = 0L;
                    long s;
                    long l1;
                    // Start corner comes from rect.s(rect1, 0); the end corner adds the integer
                    // halves of rect1.a() to each float. A holder with no coordinates counts as a
                    // zero-size box at (0, 0).
                    if (rect1 != null) {
                        s = rect.s(rect1, 0L);
                        float f = Float.intBitsToFloat((int) (s >> 32)) + (int) (rect1.a() >> 32);
                        float f1 = Float.intBitsToFloat((int) (s & 0xffffffffL)) + (int) (rect1.a() & 0xffffffffL);
                        long l2 = Float.floatToRawIntBits(f);
                        l1 = Float.floatToRawIntBits(f1) & 0xffffffffL | l2 << 32;
                    } else {
                        s = 0L;
                        l1 = 0L;
                    }
                    long l2;
                    if (rect2 != null) {
                        l = rect.s(rect2, 0L);
                        float f = Float.intBitsToFloat((int) (l >> 32)) + (int) (rect2.a() >> 32);
                        float f1 = Float.intBitsToFloat((int) (l & 0xffffffffL)) + (int) (rect2.a() & 0xffffffffL);
                        long l3 = Float.floatToRawIntBits(f);
                        l2 = Float.floatToRawIntBits(f1) & 0xffffffffL | l3 << 32;
                    } else {
                        l2 = 0L;
                    }
                    // f and f2 are the low-half extents of the two boxes (end minus start), and f1
                    // and f3 are the high-half extents.
                    int i = (int) (l1 & 0xffffffffL);
                    float intBitsToFloat = Float.intBitsToFloat(i);
                    int i1 = (int) (s & 0xffffffffL);
                    float f = intBitsToFloat - Float.intBitsToFloat(i1);
                    int i2 = (int) (l1 >> 32);
                    float intBitsToFloat1 = Float.intBitsToFloat(i2);
                    int i3 = (int) (s >> 32);
                    float f1 = intBitsToFloat1 - Float.intBitsToFloat(i3);
                    int i4 = (int) (l2 & 0xffffffffL);
                    float intBitsToFloat2 = Float.intBitsToFloat(i4);
                    int i5 = (int) (l & 0xffffffffL);
                    float f2 = intBitsToFloat2 - Float.intBitsToFloat(i5);
                    int i6 = (int) (l2 >> 32);
                    float intBitsToFloat3 = Float.intBitsToFloat(i6);
                    int i7 = (int) (l >> 32);
                    float f3 = intBitsToFloat3 - Float.intBitsToFloat(i7);
                    // max1 and max3 are the overlaps on the low and high axes, clamped so that
                    // boxes with a gap between them give 0 rather than a negative value.
                    float max = Math.max(Float.intBitsToFloat(i1), Float.intBitsToFloat(i5));
                    float max1 = Math.max(0.0F, Math.min(Float.intBitsToFloat(i), Float.intBitsToFloat(i4)) - max);
                    float max2 = Math.max(Float.intBitsToFloat(i3), Float.intBitsToFloat(i7));
                    float max3 = Math.max(0.0F, Math.min(Float.intBitsToFloat(i2), Float.intBitsToFloat(i6)) - max2);
                    // Orders by high-half start when the low-axis overlap is at least half of
                    // either low extent and the high-axis overlap is below half of both high
                    // extents; otherwise orders by low-half start. Example: starts (high 0, low 0)
                    // and (high 50, low 5), both size (high 10, low 20): low overlap 15 ≥ 10, high
                    // overlap 0 < 5, so high starts 0 vs 50 give -1.
                    return (!(max1 >= f * 0.5F) && !(max1 >= f2 * 0.5F) ? 0 : 1) != 0
                            && (max3 < f1 * 0.5F && max3 < f3 * 0.5F ? 1 : 0) != 0
                            ? ((Comparable) Float.valueOf(Float.intBitsToFloat(i3)))
                            .compareTo((Object) Float.valueOf(Float.intBitsToFloat(i7)))
                            : ((Comparable) Float.valueOf(Float.intBitsToFloat(i1)))
                            .compareTo((Object) Float.valueOf(Float.intBitsToFloat(i5)));
                }
            case 12:
                {
                    // Server-group branch: same Content call pattern as the other activity
                    // branches.
                    ServerGroupActivity activity = (ServerGroupActivity) target;
                    UiComposer arg = (UiComposer) first;
                    ((Integer) second).getClass();
                    int value = ServerGroupActivity.stableValue;
                    activity.Content(ComposeHelper.changedFlags(1), arg);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    ServerHttpActivity activity = (ServerHttpActivity) target;
                    UiComposer arg = (UiComposer) first;
                    ((Integer) second).getClass();
                    int stableValue = ServerHttpActivity.stableValue;
                    activity.Content(ComposeHelper.changedFlags(1), arg);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ServerHysteria2Activity activity = (ServerHysteria2Activity) target;
                    UiComposer arg = (UiComposer) first;
                    ((Integer) second).getClass();
                    int value = ServerHysteria2Activity.stableValue;
                    activity.Content(ComposeHelper.changedFlags(1), arg);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ServerShadowsocksActivity activity = (ServerShadowsocksActivity) target;
                    UiComposer arg = (UiComposer) first;
                    ((Integer) second).getClass();
                    int value = ServerShadowsocksActivity.stableValue;
                    activity.Content(ComposeHelper.changedFlags(1), arg);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    ServerSocksActivity activity = (ServerSocksActivity) target;
                    UiComposer arg = (UiComposer) first;
                    ((Integer) second).getClass();
                    int value = ServerSocksActivity.stableValue;
                    activity.Content(ComposeHelper.changedFlags(1), arg);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // Trojan server branch; the DEFAULT_VALUE read does not affect the call that
                    // follows.
                    ServerTrojanActivity activity = (ServerTrojanActivity) target;
                    UiComposer arg = (UiComposer) first;
                    ((Integer) second).getClass();
                    int defaultValue = ServerTrojanActivity.DEFAULT_VALUE;
                    activity.Content(ComposeHelper.changedFlags(1), arg);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ServerVlessActivity activity = (ServerVlessActivity) target;
                    UiComposer arg = (UiComposer) first;
                    ((Integer) second).getClass();
                    int defaultValue = ServerVlessActivity.DEFAULT_VALUE;
                    activity.Content(ComposeHelper.changedFlags(1), arg);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    ServerVmessActivity activity = (ServerVmessActivity) target;
                    UiComposer arg = (UiComposer) first;
                    ((Integer) second).getClass();
                    int defaultValue = ServerVmessActivity.DEFAULT_VALUE;
                    activity.Content(ComposeHelper.changedFlags(1), arg);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    ServerWireguardActivity activity = (ServerWireguardActivity) target;
                    UiComposer arg = (UiComposer) first;
                    ((Integer) second).getClass();
                    int defaultValue = ServerWireguardActivity.DEFAULT_VALUE;
                    activity.Content(ComposeHelper.changedFlags(1), arg);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    SettingsActivity activity = (SettingsActivity) target;
                    UiComposer arg = (UiComposer) first;
                    ((Integer) second).getClass();
                    int defaultFlags = SettingsActivity.defaultFlags;
                    activity.Content(ComposeHelper.changedFlags(1), arg);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    // Set-change callback: the set of changed keys is checked against the
                    // manager's watched keys while manager.lock is held, so sparseKeys cannot be
                    // swapped halfway through the scan.
                    SingleChannelManager manager = (SingleChannelManager) target;
                    Set set = (Set) first;
                    Scope2 scope = (Scope2) second;
                    synchronized (manager.lock) {
                        SparseKeys sparseKeys = manager.sparseKeys;
                        if (sparseKeys == null) {
                            // With no sparse key table, a single containsAny check against
                            // observedKeys decides whether the channel is picked.
                            if (CollectionUtils.containsAny((Iterable) set, manager.observedKeys)) {
                                channelKey = manager.channel;
                                result = channelKey;
                            }
                        } else {
                            // Open-addressed table: each metadata long packs eight one-byte slot
                            // markers, and a byte below 128 marks a filled slot whose key sits at
                            // elements[word * 8 + byte].
                            Object[] elements = sparseKeys.elements;
                            long[] metadata = sparseKeys.metadata;
                            // i is the index of the last metadata word scanned; a table with fewer
                            // than two words skips the scan entirely.
                            int i = metadata.length - 2;
                            if (i >= 0) {
                                int i1 = 0;
                                outer: while (true) {
                                    long l = metadata[i1];
                                    // Skips a word only when every byte has its top bit set and
                                    // its lowest bit clear, so the word holds no filled slot to
                                    // test.
                                    if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 for every word before the last and 7 for the
                                        // last (i1 == i), so the final slot of the final word is
                                        // never read.
                                        int i2 = 8 - (~(i1 - i) >>> 31);
                                        for (int i3 = 0; i3 < i2; i3++) {
                                            // The lowest byte of l is the current slot's marker;
                                            // shifting l by 8 after each slot moves the next
                                            // marker into place.
                                            if ((0xffL & l) < 128L && set.contains(elements[(i1 << 3) + i3])) {
                                                channelKey = manager.channel;
                                                result = channelKey;
                                                break outer;
                                            }
                                            l >>= 8;
                                        }
                                        // Fewer than eight slots means the last word was just
                                        // scanned, so the loop stops here.
                                        if (i2 != 8) {
                                            break;
                                        }
                                    }
                                    if (i1 == i) {
                                        break;
                                    }
                                    i1++;
                                }
                            }
                        }
                    }
                    // The send runs only after the lock is released, and only when a watched key
                    // changed and the manager had a non-null channel.
                    if (result != null) {
                        channelKey.send(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    // Draws the log store's view via LogStoreUtils.show with changedFlags(9) as
                    // the change mask.
                    LogStore store = (LogStore) target;
                    UiComposer arg = (UiComposer) first;
                    ((Integer) second).getClass();
                    LogStoreUtils.show(store, arg, ComposeHelper.changedFlags(9));
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    // Row content for one item. The caller's flags decide whether to emit it: the
                    // skip test gets true unless the low two bits equal 2.
                    AppInfoHolder info = (AppInfoHolder) target;
                    UiComposer arg = (UiComposer) first;
                    int intValue = (Integer) second;
                    if (arg.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseFlag)) {
                        // The modifier is padding only, horizontal and vertical from
                        // LogStoreUtils; children are placed from the start and centred
                        // vertically.
                        ContentState modifier = Paddings.padding(ModifierRoot.INSTANCE, LogStoreUtils.horizontalPadding, LogStoreUtils.verticalPadding);
                        RowPolicy policy = Rows.rowPolicy(Arrange.START, Alignments.centerVertically, arg, 54);
                        int hashCode = Long.hashCode(arg.compoundKeyHash());
                        ValueMap locals = arg.currentLocals();
                        ContentState materialized = TerUiUtils.materialize(arg, modifier);
                        ComposeNodes.companion.getClass();
                        NodeConstructor factory = NodeConstructors.layoutNode;
                        // A node is created when composing for the first time and reused
                        // otherwise; the setters below write to that node, so they must follow
                        // this branch.
                        arg.startReusableNode();
                        if (arg.inserting()) {
                            arg.createNode(factory);
                        } else {
                            arg.useNode();
                        }
                        Appliers.set(Alignments.setMeasurePolicy, arg, policy);
                        Appliers.set(Alignments.setLocals, arg, locals);
                        Integer integer = hashCode;
                        Appliers.set(Alignments.setCompositeHash, arg, integer);
                        Appliers.updateNode(arg);
                        Appliers.set(Alignments.setModifier, arg, materialized);
                        // Shows the item's title at 14 sp with an unspecified colour, then closes
                        // the group opened for the node.
                        String text = info.item.title;
                        long color = PlainColors.UNSPECIFIED;
                        long fontSize = Units.sp(14);
                        TextViews.text(text, null, color, fontSize, null, 0L, null, 0L, 2, false, 8, 0, null, arg, 24624, 24960, 241640);
                        arg.endGroup(true);
                    } else {
                        // Runs when the flags allow skipping, keeping the group's earlier content
                        // in place without rebuilding it.
                        arg.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    // Queues a changed set for later delivery: the pending slot holds null, a
                    // single Set, or a List of sets, and each new set is added atomically.
                    NotificationSource source = (NotificationSource) target;
                    Set set = (Set) first;
                    Scope2 scope = (Scope2) second;
                    AtomicReference pendingRef = source.pending;
                    retry: while (true) {
                        Object current = pendingRef.get();
                        Collection collection;
                        // Example: pending null with set A stores A; adding B stores [A, B];
                        // adding C stores [A, B, C].
                        if (current == null) {
                            collection = (Collection) set;
                        } else if (current instanceof Set) {
                            collection = NodeUtils.listOfSets(new Set[]{(Set) current, set});
                        } else {
                            // Any other value in the slot is reported through Errors.illegalState
                            // and Unreachable.raise, and null is returned if those calls come
                            // back.
                            if (!(current instanceof List)) {
                                Errors.illegalState("Unexpected notification");
                                Unreachable.raise();
                                return result;
                            }
                            collection = CollectionsKt.plus((Collection) current, (Iterable) NodeUtils.singletonList(set));
                        }
                        // A failed compareAndSet is retried as is while the slot still holds
                        // current; once another thread has changed it, the merge is rebuilt from
                        // the new value.
                        while (!pendingRef.compareAndSet(current, collection)) {
                            if (pendingRef.get() != current) {
                                continue retry;
                            }
                        }
                        // Only a caller whose tryClaim succeeds schedules a Notifier on the
                        // scheduler; other callers just leave their set in the slot.
                        if (source.tryClaim()) {
                            source.scheduler.execute(new Notifier(source, (byte) 12));
                        }
                        result = Unit.INSTANCE;
                        return result;
                    }
                }
            case 26:
                {
                    // Search step: looks for the first character from the target array in the
                    // sequence, starting at the given index.
                    char[] cs = (char[]) target;
                    CharSequence sequence = (CharSequence) first;
                    int intValue = (Integer) second;
                    sequence.getClass();
                    int index = StringUtils.indexOfAny(sequence, cs, intValue, false);
                    // A hit returns (index, 1), where 1 is the length of the single matched
                    // character; a miss returns null.
                    if (index >= 0) {
                        Integer integer = index;
                        Integer integer1 = 1;
                        result = new Pair(integer, integer1);
                    }
                    return result;
                }
            case 27:
                {
                    // Subscription-edit branch using the same Content call pattern.
                    SubEditActivity activity = (SubEditActivity) target;
                    UiComposer arg = (UiComposer) first;
                    ((Integer) second).getClass();
                    int defaultFlags = SubEditActivity.defaultFlags;
                    activity.Content(ComposeHelper.changedFlags(1), arg);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    SubSettingActivity activity = (SubSettingActivity) target;
                    UiComposer arg = (UiComposer) first;
                    ((Integer) second).getClass();
                    int defaultFlags = SubSettingActivity.defaultFlags;
                    activity.Content(ComposeHelper.changedFlags(1), arg);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any kind above 28 lands here and treats the target as a TaskerActivity.
                    TaskerActivity activity = (TaskerActivity) target;
                    UiComposer arg = (UiComposer) first;
                    ((Integer) second).getClass();
                    int defaultFlags = TaskerActivity.defaultFlags;
                    activity.Content(ComposeHelper.changedFlags(1), arg);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the same state as the two-argument constructor; marker is accepted but not stored.
     */
    public LambdaDispatcher2(Object owner, int marker, byte type) {
        kind = type;
        target = owner;
    }
}

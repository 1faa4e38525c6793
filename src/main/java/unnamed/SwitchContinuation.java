/*
 * Implements Action1 as one class with four untyped slots and a kind byte; invoke casts the slots
 * and its single input to the types that kind expects and runs that branch. The constructors only
 * fill the slots: the list-taking one fixes kind to 4, and the Action1-first one puts its function
 * in the third slot. Callers must pair each kind with slot objects of the matching types, since a
 * mismatch shows up only as a ClassCastException inside invoke. Anything thrown in a branch leaves
 * invoke unwrapped through rethrow.
 */
package unnamed;

import android.util.Log;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import com.belvetec.ang.dto.RealPingEvent;
import com.belvetec.ang.dto.RealPingResult;
import com.belvetec.ang.dto.TestServiceMessage;
import com.belvetec.ang.dto.entities.SubscriptionCache;
import com.belvetec.ang.enums.NotificationChannelType;
import com.belvetec.ang.service.CoreTestService;
import com.belvetec.ang.service.SubscriptionUpdateService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CompletableDeferred;

import online.lanvetro.ter.R;

/**
 * Several unrelated one-argument callbacks share this class; {@link #kind} selects which one runs.
 */
public final class SwitchContinuation implements Action1 {
    /**
     * Cases 0 to 12 each have their own branch, and any other value takes the default branch.
     */
    public final byte kind;
    /**
     * Each branch gives the four slots a different meaning and type, so they are only meaningful
     * together with kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Sets kind to 4, and the four slots hold exactly what case 4 reads: an optional list for
     * results, a counter, the item list and the entries.
     */
    public SwitchContinuation(ArrayList list, Ref.IntRef counter, List items, int n, ModernEntries entries) {
        this.kind = 4;
        this.first = list;
        this.second = counter;
        this.third = items;
        this.fourth = entries;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            byte kind = this.kind;
            // Serves as the start of case 3's zero-scale loop and of case 4's line loop, and each
            // call runs at most one branch, so a shared start at 0 is enough.
            int index = 0;
            // Stays null on the paths that call Unreachable.fail and then return, and is set to
            // Unit only when a branch completes normally.
            Unit outcome = null;
            // Case 12 falls back to this value when no shouldClose callback was given, so the
            // resource is closed by default.
            boolean fallback = true;
            switch (kind) {
                // Handles one animation frame: the frame is fed into the animatable's state first,
                // then its value is read back and passed through animatable.b.
                case 0: {
                    Animatable animatable = (Animatable) this.first;
                    SyncSession session = (SyncSession) this.second;
                    Action1 listener = (Action1) this.third;
                    Ref.BooleanRef changed = (Ref.BooleanRef) this.fourth;
                    StateHolder4 frame = (StateHolder4) input;
                    MathUtils.updateState(frame, animatable.animationState);
                    MutableState current = frame.valueState;
                    Object coerced = animatable.b(current.getValue());
                    // When b returns a different value, that value is written to the animatable's
                    // state and to the session, the listener runs, the frame is disposed and
                    // changed is set; otherwise only the listener runs.
                    if (!Equality.areEqual(coerced, current.getValue())) {
                        animatable.animationState.X.setValue(coerced);
                        session.X.setValue(coerced);
                        if (listener != null) {
                            listener.invoke(animatable);
                        }
                        frame.dispose();
                        changed.element = true;
                    } else if (listener != null) {
                        listener.invoke(animatable);
                    }
                    return Unit.INSTANCE;
                }
                // Handles the ping-test events of one worker inside CoreTestService, using the
                // request id from the fourth slot.
                case 1: {
                    CoreTestService coreTestService = (CoreTestService) this.first;
                    Ref.ObjectRef workerRef = (Ref.ObjectRef) this.second;
                    TestServiceMessage testServiceMessage = (TestServiceMessage) this.third;
                    String requestId = (String) this.fourth;
                    RealPingEvent realPingEvent = (RealPingEvent) input;
                    // Events count only while this worker is still in the service's active set, so
                    // events from a worker that has already been removed change nothing.
                    Set map = coreTestService.activeWorkers.workers;
                    Object worker = workerRef.element;
                    // A worker reference that is still null aborts through
                    // Equality.throwUninitialized instead of continuing with a null key.
                    if (worker == null) {
                        Equality.throwUninitialized("worker");
                        throw null;
                    }
                    if (map.contains((RealPingTester) worker)) {
                        // Progress updates the core-test notification text and forwards the same
                        // text to the UI along with the request id.
                        if (realPingEvent instanceof RealPingEvent.Progress) {
                            NotificationChannelType type = NotificationChannelType.CORE_TEST;
                            String title = coreTestService.getString(R.string.app_name);
                            Object[] formatArgs = new Object[1];
                            RealPingEvent.Progress progress = (RealPingEvent.Progress) realPingEvent;
                            formatArgs[0] = progress.getText();
                            String text = coreTestService.getString(R.string.connection_running_task_left, formatArgs);
                            NotificationManager manager = NotificationHelper.getManager(coreTestService);
                            LinkedHashMap builders = NotificationHelper.builders;
                            Integer notificationId = type.getNotificationId();
                            // Builders are cached per notification id in
                            // NotificationHelper.builders: the first progress event creates and
                            // stores one, and later events reuse it and replace only the content
                            // text.
                            Object builder = builders.get(notificationId);
                            if (builder == null) {
                                builder = NotificationHelper.createBuilder(type, coreTestService, title, text, null);
                                builders.put(notificationId, builder);
                            }
                            NotificationBuilder notification = (NotificationBuilder) builder;
                            notification.contentText = NotificationBuilder.wrapText(text);
                            manager.notify(type.getNotificationId(), notification.build());
                            CoreLogger.sendToUi(coreTestService, 73, progress.getText(), requestId);
                        } else if (realPingEvent instanceof RealPingEvent.Result) {
                            // Result stores the measured delay per profile, then broadcasts a
                            // RealPingResult with the request id to this app's own package; a
                            // failed broadcast is only logged and the test goes on.
                            RealPingEvent.Result result = (RealPingEvent.Result) realPingEvent;
                            String guid = result.getGuid();
                            MmkvStore.saveProfileDelay(result.getDelayMillis(), guid, result.getProfileKey());
                            RealPingResult pingResult = new RealPingResult(result.getGuid(), result.getDelayMillis());
                            try {
                                Intent intent = new Intent("online.lanvetro.ter.action.activity");
                                intent.setPackage("online.lanvetro.ter");
                                intent.putExtra("key", 72);
                                intent.putExtra("content", pingResult);
                                intent.putExtra("requestId", requestId);
                                coreTestService.sendBroadcast(intent);
                            } catch (Exception exception) {
                                AppLogger.INSTANCE.log(Log.ERROR, "online.lanvetro.ter",
                                        "Failed to send message with action: online.lanvetro.ter.action.activity",
                                        exception);
                            }
                        } else {
                            // Any event type other than Progress, Result and Finish goes to
                            // Unreachable.fail.
                            if (!(realPingEvent instanceof RealPingEvent.Finish)) {
                                Unreachable.fail();
                                return outcome;
                            }
                            // Finish runs follow-up work only for tests tied to a subscription (a
                            // non-empty id): the two settings, both false by default, decide
                            // whether invalid servers are removed and then whether the list is
                            // sorted, in that order.
                            if (testServiceMessage.getSubscriptionId().length() > 0) {
                                if (MmkvStore.settings().getBoolean("pref_auto_remove_invalid_after_test", false)) {
                                    ServerActions.removeInvalid(testServiceMessage.getSubscriptionId());
                                }
                                if (MmkvStore.settings().getBoolean("pref_auto_sort_after_test", false)) {
                                    ServerActions.sortByTestResults(testServiceMessage.getSubscriptionId());
                                }
                            }
                            CoreLogger.sendToUi(coreTestService, 74, ((RealPingEvent.Finish) realPingEvent).getStatus(), requestId);
                            Object finishedWorker = workerRef.element;
                            if (finishedWorker == null) {
                                Equality.throwUninitialized("worker");
                                throw null;
                            }
                            // The worker leaves the active set, and the service drops its
                            // foreground state and stops itself only once no other test remains in
                            // the set.
                            map.remove((RealPingTester) finishedWorker);
                            if (map.isEmpty()) {
                                coreTestService.stopForeground(1);
                                coreTestService.stopSelf();
                            }
                        }
                    }
                    outcome = Unit.INSTANCE;
                    return outcome;
                }
                // Registers a callback only while the host is active, then publishes the new
                // Registration in three places: the shared reference, registry.current and the
                // host.
                case 2: {
                    RegistrationHost host = (RegistrationHost) this.first;
                    Registry registry = (Registry) this.second;
                    RegistrationKey key = (RegistrationKey) this.third;
                    RegistrationTarget target = (RegistrationTarget) this.fourth;
                    EffectScope scope = (EffectScope) input;
                    if (host.isActive()) {
                        CallbackSource source = host.callbackSource;
                        CallbackHandle primary = host.primaryHandle;
                        CallbackHandle secondary = host.secondaryHandle;
                        // The reference is handed to the callback while still empty and is filled
                        // only after handler.register returns, so the callback can reach a
                        // registration that did not yet exist when it was built.
                        Ref.ObjectRef registrationRef = new Ref.ObjectRef();
                        RegistrationCallback callback = new RegistrationCallback(source, primary, registrationRef, (byte) 0);
                        RegistrationHandler handler = registry.handler;
                        handler.register(key, target, callback, secondary);
                        Registration registration = new Registration(registry, handler);
                        registry.current.set(registration);
                        registrationRef.element = registration;
                        host.registration = registration;
                    }
                    // A DisposeResult comes back even when the host was inactive and nothing was
                    // registered.
                    return new DisposeResult((byte) 1);
                }
                // Advances every running animation by one frame; the input is the frame time.
                case 3: {
                    MutableState timeState = (MutableState) this.first;
                    RunningAnimations animations = (RunningAnimations) this.second;
                    Ref.FloatRef scaleRef = (Ref.FloatRef) this.third;
                    ScopeHandle scope = (ScopeHandle) this.fourth;
                    long frameTime = (Long) input;
                    MutableState overrideState = (MutableState) timeState.getValue();
                    // A non-null override state replaces the frame clock, e.g. an override of 500
                    // makes time 500 whatever frameTime is.
                    long time = overrideState != null ? ((Number) overrideState.getValue()).longValue() : frameTime;
                    long startTime = animations.startTime;
                    ItemVector entries = animations.entries;
                    // Restart all entries on the first frame or when the duration scale changed
                    if (startTime == Long.MIN_VALUE || scaleRef.element != MathUtils.durationScale(scope.coroutineContext())) {
                        // The start is reset to the real frame time, not to the override time.
                        animations.startTime = frameTime;
                        Object[] content = entries.content;
                        int size = entries.size;
                        for (int position = 0; position < size; position++) {
                            ((AnimationEntry) content[position]).restart = true;
                        }
                        // The current scale is stored after the restart, so the next frame
                        // compares against it.
                        scaleRef.element = MathUtils.durationScale(scope.coroutineContext());
                    }
                    float scale = scaleRef.element;
                    // A duration scale of 0 makes every entry jump straight to its target value
                    // and marks it to restart; runningState is left unchanged on this path.
                    if (scale == 0.0F) {
                        Object[] content = entries.content;
                        int size = entries.size;
                        for (; index < size; index++) {
                            AnimationEntry entry = (AnimationEntry) content[index];
                            Object targetValue = entry.animation.targetValue;
                            entry.valueState.setValue(targetValue);
                            entry.restart = true;
                        }
                    } else {
                        // Play time is the time elapsed since start divided by the scale, e.g.
                        // 1000 elapsed with scale 2.0 gives 500.
                        long playTime = (long) ((time - animations.startTime) / scale);
                        Object[] content = entries.content;
                        int size = entries.size;
                        boolean allFinished = true;
                        for (int position = 0; position < size; position++) {
                            AnimationEntry entry = (AnimationEntry) content[position];
                            boolean finished = entry.finished;
                            if (!finished) {
                                // Entries that are not yet finished clear their parent's
                                // refreshNeeded flag before their value is computed.
                                entry.parent.refreshNeeded.setValue(Boolean.FALSE);
                                // A restarting entry takes the current play time as its own zero,
                                // so it plays from elapsed 0 whenever it joined.
                                if (entry.restart) {
                                    entry.restart = false;
                                    entry.startOffset = playTime;
                                }
                                long elapsed = playTime - entry.startOffset;
                                Object value = entry.animation.valueAtTime(elapsed);
                                entry.valueState.setValue(value);
                                finished = entry.animation.isFinishedAtTime(elapsed);
                                entry.finished = finished;
                            }
                            // finished is either the stored flag or the one just computed, so a
                            // single unfinished entry keeps allFinished false.
                            if (!finished) {
                                allFinished = false;
                            }
                        }
                        // True while any entry is still running; with no entries at all it becomes
                        // false.
                        animations.runningState.setValue(!allFinished);
                    }
                    return Unit.INSTANCE;
                }
                // Sums the size of every line of one measured layout along the main axis, appends
                // the total to the optional list and advances the counter.
                case 4: {
                    List list = (List) this.first;
                    Ref.IntRef counter = (Ref.IntRef) this.second;
                    List items = (List) this.third;
                    ModernEntries entries = (ModernEntries) this.fourth;
                    MeasuredLayout layout = (MeasuredLayout) input;
                    LineSizes lines = layout.lines;
                    // A layout without line sizes gives a count of 0, so a total of 0 is still
                    // appended.
                    int count = lines != null ? lines.count() : 0;
                    int total = 0;
                    for (; index < count; index++) {
                        LayoutOrientation orientation = entries.orientation;
                        LayoutOrientation vertical = LayoutOrientation.Vertical;
                        LineSizes current = layout.lines;
                        long packed = 0L;
                        long extent;
                        // The packed size holds the width in the high and the height in the low 32 bits
                        if (orientation == vertical) {
                            if (current != null) {
                                packed = current.sizeAt(index);
                            }
                            // Vertical takes the low 32 bits and any other orientation the high 32
                            // bits, e.g. packed 0x0000006400000032 gives 50 when vertical and 100
                            // otherwise.
                            extent = 0xffffffffL & packed;
                        } else {
                            if (current != null) {
                                packed = current.sizeAt(index);
                            }
                            extent = packed >> 32;
                        }
                        total += (int) extent;
                    }
                    if (list != null) {
                        list.add(Integer.valueOf(total));
                    }
                    // The counter rises by one per call only while it differs from items.size(),
                    // so from 1 with 3 items it goes to 2, then 3, and stays there.
                    if (counter.element != items.size()) {
                        counter.element++;
                    }
                    return Unit.INSTANCE;
                }
                // Stores a new LinkedHandler built from three slots on the holder and returns a
                // DisposeAction bound to that holder.
                case 5: {
                    ControllerHolder holder = (ControllerHolder) this.first;
                    HandlerSource source = (HandlerSource) this.second;
                    HandlerTarget target = (HandlerTarget) this.third;
                    HandlerConfig config = (HandlerConfig) this.fourth;
                    EffectScope scope = (EffectScope) input;
                    holder.handler = new LinkedHandler(source, target, config);
                    return new DisposeAction(holder, (byte) 11);
                }
                case 6: {
                    Action1 jh = (Action1) this.third;
                    MutableState jo = (MutableState) this.first;
                    MutableState jo2 = (MutableState) this.second;
                    MutableState a05 = (MutableState) this.fourth;
                    MenuAction action = (MenuAction) input;
                    // Maps menu actions by ordinal: 0 and 4 to 9 send the matching menu event to
                    // the third slot's callback, 1, 2 and 3 set the first, second or fourth slot's
                    // flag to true, and any other ordinal goes to Unreachable.fail.
                    switch (action.ordinal()) {
                        case 0: {
                            jh.invoke(FirstMenuEvent.INSTANCE);
                            break;
                        }
                        case 1:
                            jo.setValue(Boolean.TRUE);
                            break;
                        case 2:
                            jo2.setValue(Boolean.TRUE);
                            break;
                        case 3:
                            a05.setValue(Boolean.TRUE);
                            break;
                        case 4: {
                            jh.invoke(FifthMenuEvent.INSTANCE);
                            break;
                        }
                        case 5: {
                            jh.invoke(SixthMenuEvent.INSTANCE);
                            break;
                        }
                        case 6: {
                            jh.invoke(SeventhMenuEvent.INSTANCE);
                            break;
                        }
                        case 7: {
                            jh.invoke(EighthMenuEvent.INSTANCE);
                            break;
                        }
                        case 8: {
                            jh.invoke(NinthMenuEvent.INSTANCE);
                            break;
                        }
                        case 9: {
                            jh.invoke(TenthMenuEvent.INSTANCE);
                            break;
                        }
                        default:
                            Unreachable.fail();
                            return outcome;
                    }
                    outcome = Unit.INSTANCE;
                    return outcome;
                }
                // Applies one frame of a scroll animation, keeping the total already applied in
                // the first slot's FloatRef.
                case 7: {
                    Ref.FloatRef uc = (Ref.FloatRef) this.first;
                    KeyMapper km = (KeyMapper) this.second;
                    ScrollTarget target = (ScrollTarget) this.third;
                    StopCondition stopCondition = (StopCondition) this.fourth;
                    StateHolder4 frame = (StateHolder4) input;
                    Unit unit = Unit.INSTANCE;
                    // The delta is the animated value minus the total applied so far, e.g. a value
                    // of 30 with 20 applied gives 10.
                    float f = ((Number) frame.valueState.getValue()).floatValue() - uc.element;
                    if (!FloatChecks.isNegligible(f)) {
                        // If scrollBy returns an amount that differs noticeably from the delta,
                        // the frame is disposed at once and the total is not advanced; otherwise
                        // the whole delta is added to it.
                        if (!FloatChecks.isNegligible(f - km.scrollBy(target, f))) {
                            frame.dispose();
                            return unit;
                        }
                        uc.element += f;
                    }
                    // The stop condition is checked against the running total on every frame,
                    // including frames whose delta was negligible.
                    if ((Boolean) stopCondition.invoke(uc.element)) {
                        frame.dispose();
                    }
                    return unit;
                }
                // Bridges one remote binder call to the continuation passed as input.
                case 8: {
                    Ref.ObjectRef xc = (Ref.ObjectRef) this.first;
                    IBinder binder = (IBinder) this.second;
                    RemoteCallback wd = (RemoteCallback) this.third;
                    IInterface remote = (IInterface) this.fourth;
                    Continuation handle = (Continuation) input;
                    // The watcher goes into the first slot and is linked to the binder before
                    // send, so a binder death during the call is already being watched.
                    BinderDeathWatcher xd = new BinderDeathWatcher(handle);
                    xc.element = xd;
                    binder.linkToDeath(xd, 0);
                    wd.send(remote, new ResultForwarder(handle));
                    return Unit.INSTANCE;
                }
                // Clears the fourth slot's state first, then passes the string to the third slot's
                // callback for ordinal 0 or to the second slot's callback for ordinal 1; any other
                // ordinal goes to Unreachable.fail.
                case 9: {
                    Action1 jh = (Action1) this.third;
                    String string = (String) this.first;
                    Action1 function1 = (Action1) this.second;
                    MutableState a03 = (MutableState) this.fourth;
                    DialogChoice choice = (DialogChoice) input;
                    a03.setValue(null);
                    int ordinal = choice.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Unreachable.fail();
                            return outcome;
                        }
                        function1.invoke(string);
                    } else {
                        jh.invoke(string);
                    }
                    outcome = Unit.INSTANCE;
                    return outcome;
                }
                // Handles one worker's ping events while a subscription is being updated; unlike
                // case 1, it does not first check the worker against an active set.
                case 10: {
                    SubscriptionUpdateService subscriptionUpdateService = (SubscriptionUpdateService) this.first;
                    SubscriptionCache subscriptionCache = (SubscriptionCache) this.second;
                    Ref.ObjectRef xc = (Ref.ObjectRef) this.third;
                    CompletableDeferred completion = (CompletableDeferred) this.fourth;
                    RealPingEvent realPingEvent = (RealPingEvent) input;
                    Unit unit = Unit.INSTANCE;
                    String remarks = subscriptionCache.getSubscription().getRemarks();
                    // Progress shows a notification combining the progress text with the
                    // subscription's remarks, and logs the same text.
                    if (realPingEvent instanceof RealPingEvent.Progress) {
                        Object[] formatArgs = new Object[2];
                        RealPingEvent.Progress progress = (RealPingEvent.Progress) realPingEvent;
                        formatArgs[0] = progress.getText();
                        formatArgs[1] = remarks;
                        String text = subscriptionUpdateService.getString(R.string.subscription_update_progress, formatArgs);
                        SubscriptionUpdateService.showNotification(subscriptionUpdateService, R.string.title_real_ping_all_server, text);
                        AppLogger.print("online.lanvetro.ter", Log.INFO,
                                "SubscriptionUpdateService: " + progress.getText() + " in " + remarks);
                    } else if (realPingEvent instanceof RealPingEvent.Result) {
                        RealPingEvent.Result result = (RealPingEvent.Result) realPingEvent;
                        String guid = result.getGuid();
                        MmkvStore.saveProfileDelay(result.getDelayMillis(), guid, result.getProfileKey());
                    } else {
                        if (!(realPingEvent instanceof RealPingEvent.Finish)) {
                            Unreachable.fail();
                            return outcome;
                        }
                        // Finish removes the worker from the service's list before completing the
                        // deferred.
                        List workers = subscriptionUpdateService.workers;
                        Object worker = xc.element;
                        if (worker == null) {
                            Equality.throwUninitialized("worker");
                            throw null;
                        }
                        workers.remove((RealPingTester) worker);
                        // Only the Finish path completes the deferred, so whoever waits on it
                        // resumes only once this test is done.
                        completion.complete(unit);
                    }
                    outcome = unit;
                    return outcome;
                }
                // Adds one item per element of the first slot's list through the input builder,
                // with keys, content types and item content all built over that same list.
                case 11: {
                    ArrayList arrayList = (ArrayList) this.first;
                    AppPickerViewModel kc = (AppPickerViewModel) this.second;
                    Context context = (Context) this.third;
                    MutableState a0 = (MutableState) this.fourth;
                    ItemListBuilder builder = (ItemListBuilder) input;
                    KeySelector keySelector = new KeySelector((byte) 6);
                    // The item count is read once here, before the lambdas are built, and passed
                    // to addItems.
                    int n3 = arrayList.size();
                    ListItemLambda keys = new ListItemLambda(keySelector, arrayList, (byte) 18);
                    ListContentTypeLambda contentTypes = new ListContentTypeLambda(arrayList, (byte) 1);
                    ItemContentLambda content = new ItemContentLambda(arrayList, kc, context, a0, (byte) 1);
                    builder.addItems(n3, keys, contentTypes, new ActionHandler(802480018, true, content));
                    return Unit.INSTANCE;
                }
                // Always runs beforeClose first, closes the resource only if shouldClose returns
                // true or is absent, and detaches the handle from its owner in every case.
                case 12: {
                    Action0 beforeClose = (Action0) this.first;
                    Action0 shouldClose = (Action0) this.second;
                    HandleOwner owner = (HandleOwner) this.third;
                    AttachedHandle handle = (AttachedHandle) this.fourth;
                    ClosableResource resource = (ClosableResource) input;
                    beforeClose.invoke();
                    if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : fallback) {
                        resource.close();
                    }
                    owner.detach(handle);
                    return Unit.INSTANCE;
                }
                // Sets the visibility state to false first, then runs the first, second or third
                // callback for ordinal 0, 1 or 2; any other ordinal goes to Unreachable.fail.
                default: {
                    Action0 onFirst = (Action0) this.first;
                    Action0 onSecond = (Action0) this.second;
                    Action0 onThird = (Action0) this.third;
                    MutableState visible = (MutableState) this.fourth;
                    ActionChoice choice = (ActionChoice) input;
                    visible.setValue(Boolean.FALSE);
                    int ordinal = choice.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Unreachable.fail();
                                return outcome;
                            }
                            onThird.invoke();
                        } else {
                            onSecond.invoke();
                        }
                    } else {
                        onFirst.invoke();
                    }
                    outcome = Unit.INSTANCE;
                    return outcome;
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws the original throwable itself and never returns, so this outer throw
            // is never reached and nothing gets wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * General form: the caller picks kind and must supply slot objects of the types that branch
     * casts.
     */
    public SwitchContinuation(Object object, Object object2, Object object3, Object object4, byte b) {
        this.kind = b;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.fourth = object4;
    }

    /**
     * Puts the function in the third slot and the state in the fourth, which is where cases 6 and
     * 9 read them.
     */
    public SwitchContinuation(Action1 jh, Object object, Object object2, MutableState jo, byte b) {
        this.kind = b;
        this.third = jh;
        this.first = object;
        this.second = object2;
        this.fourth = jo;
    }

    // Rethrows checked exceptions (such as from linkToDeath) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

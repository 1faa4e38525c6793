/*
 * Multiplexes fifteen unrelated coroutine blocks in one class, choosing the block by the state
 * byte fixed at construction. invoke is the entry point: it receives a receiver (a Pair for state
 * 0, a CoroutineScope otherwise) and a continuation, asks create for a fresh instance bound to
 * them, and runs that instance's invokeSuspend with Unit. create always copies arg1 and arg2. It
 * either stores the new receiver in input, or carries this.input forward and drops the receiver.
 * invokeSuspend then runs the branch for the state; no branch suspends, so each one returns its
 * result directly.
 */
package unnamed;

import android.util.Log;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.tencent.mmkv.MMKV;
import com.belvetec.ang.dto.AppInfo;
import com.belvetec.ang.dto.ConfigResult;
import com.belvetec.ang.dto.ConnectionTestResult;
import com.belvetec.ang.dto.GroupMapItem;
import com.belvetec.ang.dto.RealPingIdentity;
import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.enums.RoutingType;
import com.belvetec.ang.ui.routing.RoutingSettingActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AppTaskCoroutine extends SuspendLambda {
    /**
     * Selects both the constructor shape used in create and the branch run in invokeSuspend; 0 to
     * 13 have their own cases, and any other value takes the default path, which builds state 14.
     */
    public final byte state;
    public final Object arg1;
    public final Object arg2;
    /**
     * Left mutable because create sets it after construction for the receiver-bound states, while
     * the other states get it through the five-argument constructor.
     */
    public Object input;

    /**
     * Used by states that captured a value before launch (1, 3, 6, 7, 8, 9, 10, 11, 12); the 2
     * passed to super is the arity, matching Function2.
     */
    public AppTaskCoroutine(Object input, Object arg1, Object arg2, Continuation continuation, byte state) {
        super(2, continuation);
        this.state = state;
        this.input = input;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        byte state = this.state;
        Unit unit = Unit.INSTANCE;
        // States 1, 3, 4, 12 and 13 discard invokeSuspend's value and return Unit; every other
        // state returns what its block produced.
        switch (state) {
            case 0:
                Pair pair = (Pair) value;
                // Only state 0 is invoked with a Pair; its first element is read later as the
                // requested DnsOptions.
                return ((AppTaskCoroutine) u((Continuation) continuation, pair)).invokeSuspend(unit);
            case 1:
                CoroutineScope scope1 = (CoroutineScope) value;
                ((AppTaskCoroutine) u((Continuation) continuation, scope1)).invokeSuspend(unit);
                return unit;
            case 2:
                CoroutineScope scope2 = (CoroutineScope) value;
                return ((AppTaskCoroutine) u((Continuation) continuation, scope2)).invokeSuspend(unit);
            case 3:
                CoroutineScope scope3 = (CoroutineScope) value;
                ((AppTaskCoroutine) u((Continuation) continuation, scope3)).invokeSuspend(unit);
                return unit;
            case 4:
                CoroutineScope scope4 = (CoroutineScope) value;
                ((AppTaskCoroutine) u((Continuation) continuation, scope4)).invokeSuspend(unit);
                return unit;
            case 5:
                CoroutineScope scope5 = (CoroutineScope) value;
                return ((AppTaskCoroutine) u((Continuation) continuation, scope5)).invokeSuspend(unit);
            case 6:
                CoroutineScope scope6 = (CoroutineScope) value;
                return ((AppTaskCoroutine) u((Continuation) continuation, scope6)).invokeSuspend(unit);
            case 7:
                CoroutineScope scope7 = (CoroutineScope) value;
                return ((AppTaskCoroutine) u((Continuation) continuation, scope7)).invokeSuspend(unit);
            case 8:
                CoroutineScope scope8 = (CoroutineScope) value;
                return ((AppTaskCoroutine) u((Continuation) continuation, scope8)).invokeSuspend(unit);
            case 9:
                CoroutineScope scope9 = (CoroutineScope) value;
                return ((AppTaskCoroutine) u((Continuation) continuation, scope9)).invokeSuspend(unit);
            case 10:
                CoroutineScope scope10 = (CoroutineScope) value;
                return ((AppTaskCoroutine) u((Continuation) continuation, scope10)).invokeSuspend(unit);
            case 11:
                CoroutineScope scope11 = (CoroutineScope) value;
                return ((AppTaskCoroutine) u((Continuation) continuation, scope11)).invokeSuspend(unit);
            case 12:
                CoroutineScope scope12 = (CoroutineScope) value;
                ((AppTaskCoroutine) u((Continuation) continuation, scope12)).invokeSuspend(unit);
                return unit;
            case 13:
                CoroutineScope scope13 = (CoroutineScope) value;
                ((AppTaskCoroutine) u((Continuation) continuation, scope13)).invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope scope14 = (CoroutineScope) value;
                return ((AppTaskCoroutine) u((Continuation) continuation, scope14)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation u(Continuation continuation, Object input) {
        byte state = this.state;
        Object arg2Value = this.arg2;
        Object arg1Value = this.arg1;
        // States 0, 2, 4, 5, 13 and 14 keep the new receiver as input; the rest ignore it and pass
        // the captured input on, so state 7, for example, keeps its expected guid string.
        switch (state) {
            case 0:
                AppTaskCoroutine task0 = new AppTaskCoroutine((ValueBox) arg1Value, (ProbeSession) arg2Value, continuation, (byte) 0);
                task0.input = input;
                return task0;
            case 1:
                String str = (String) this.input;
                return new AppTaskCoroutine(str, (Releasable) arg1Value, (Releasable) arg2Value, continuation, (byte) 1);
            case 2:
                AppTaskCoroutine task2 = new AppTaskCoroutine((PingSession) arg1Value, (ProfileRepository) arg2Value, continuation, (byte) 2);
                task2.input = input;
                return task2;
            case 3:
                List list = (List) this.input;
                return new AppTaskCoroutine(list, (GroupHolder) arg1Value, (GroupHolder) arg2Value, continuation, (byte) 3);
            case 4:
                AppTaskCoroutine task4 = new AppTaskCoroutine((RoutingSettingActivity) arg1Value, (RoutingType) arg2Value, continuation, (byte) 4);
                task4.input = input;
                return task4;
            case 5:
                AppTaskCoroutine task5 = new AppTaskCoroutine((Context) arg1Value, (AppInfo) arg2Value, continuation, (byte) 5);
                task5.input = input;
                return task5;
            case 6:
                PolicyState policy = (PolicyState) this.input;
                return new AppTaskCoroutine(policy, (VpnViewModel) arg1Value, (String) arg2Value, continuation, (byte) 6);
            case 7:
                String str7 = (String) this.input;
                return new AppTaskCoroutine(str7, (String) arg1Value, (ConnectionTestResult) arg2Value, continuation, (byte) 7);
            case 8:
                VpnViewModel vm8 = (VpnViewModel) this.input;
                return new AppTaskCoroutine(vm8, (ServerRecord) arg1Value, (HandoverRequest) arg2Value, continuation, (byte) 8);
            case 9:
                VpnViewModel vm9 = (VpnViewModel) this.input;
                return new AppTaskCoroutine(vm9, (ProfileRef) arg1Value, (String) arg2Value, continuation, (byte) 9);
            case 10:
                VpnViewModel vm10 = (VpnViewModel) this.input;
                return new AppTaskCoroutine(vm10, (ValueBox) arg1Value, (HandoverRequest) arg2Value, continuation, (byte) 10);
            case 11:
                Context ctx = (Context) this.input;
                return new AppTaskCoroutine(ctx, (ServiceState) arg1Value, (LoginChoice) arg2Value, continuation, (byte) 11);
            case 12:
                ProfileUiState uiState = (ProfileUiState) this.input;
                return new AppTaskCoroutine(uiState, (VpnViewModel) arg1Value, (MutableStateHolder) arg2Value, continuation, (byte) 12);
            case 13:
                AppTaskCoroutine task13 = new AppTaskCoroutine((ProbeRunner) arg1Value, (PingSession) arg2Value, continuation, (byte) 13);
                task13.input = input;
                return task13;
            default:
                AppTaskCoroutine task14 = new AppTaskCoroutine((TestHolder) arg1Value, (PingSession) arg2Value, continuation, (byte) 14);
                task14.input = input;
                return task14;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte state = this.state;
        boolean origin = false;
        Long latencyMs = null;
        Object outcome = null;
        switch (state) {
            case 0:
                // Every branch first rethrows if the incoming result is a failure, so a failed
                // resume never reaches the block body.
                ResultKt.throwOnFailure(result);
                DnsOptions req = (DnsOptions) ((Pair) this.input).getFirst();
                ValueBox holder = (ValueBox) this.arg1;
                Object current = holder.value;
                // A conflict exists only when the holder already holds a request that is a
                // different object. A null holder or the same reference counts as acceptance.
                if (current != null && req != current) origin = true;
                // Example: the holder is null and request A arrives, so A is stored and TRUE is
                // returned. When B arrives later, the session is cancelled, its completion is
                // completed with null, and FALSE is returned.
                if (origin) {
                    ProbeSession session = (ProbeSession) this.arg2;
                    session.cancel();
                    session.completion.complete(null);
                } else {
                    holder.value = req;
                }
                return !origin ? Boolean.TRUE : Boolean.FALSE;
            case 1:
                ResultKt.throwOnFailure(result);
                String key = (String) this.input;
                // Exactly one of the two Releasables is released: arg1 when a key was captured,
                // arg2 when it is null.
                if (key != null) {
                    Releasable.release((Releasable) this.arg1);
                } else {
                    Releasable.release((Releasable) this.arg2);
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.input;
                PingSession session2 = (PingSession) this.arg1;
                ProfileRepository repo = (ProfileRepository) this.arg2;
                // Both ping children start UNDISPATCHED, so each runs on the caller's thread until
                // its first suspension; only the second child's Job is returned.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new PingSessionTask(session2, repo, null, (byte) 1));
                return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new PingSessionTask(session2, repo, null, (byte) 2));
            case 3:
                ResultKt.throwOnFailure(result);
                List selection = (List) this.input;
                // Presized from the selection's size, or 10 when the size can't be read, then
                // filled with each selected item's id.
                ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selection, 10));
                Iterator<GroupMapItem> it = selection.iterator();
                while (it.hasNext()) {
                    ids.add(it.next().getId());
                }
                // Both holders keep only the selected ids. Example: selection {a, b} and a holder
                // set {a, c} leaves {a}.
                Set<String> allowed = CollectionsKt.toSet(ids);
                GroupHolder holder1 = (GroupHolder) this.arg1;
                GroupSet set1 = holder1.groupIds;
                Collection<?> col1 = allowed;
                set1.retainAll(col1);
                GroupHolder holder2 = (GroupHolder) this.arg2;
                holder2.groupIds.retainAll(col1);
                return Unit.INSTANCE;
            case 4:
                RoutingSettingActivity host = (RoutingSettingActivity) this.arg1;
                CoroutineScope scope2 = (CoroutineScope) this.input;
                ResultKt.throwOnFailure(result);
                try {
                    // A null rule list skips apply but still launches the ServerMapTask. Any
                    // Exception from loading, applying or launching is logged at priority 6 and
                    // swallowed, so the block always returns Unit.
                    ArrayList rules = AppSettings.loadRulesets(host, (RoutingType) this.arg2);
                    if (rules != null) AppSettings.replaceRulesetsKeepLocked(rules);
                    kotlinx.coroutines.CoroutineDispatcher dispatchers = Dispatchers.getDefault();
                    BuildersKt.launch(scope2, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ServerMapTask(host, null, (byte) 12));
                } catch (Exception e) {
                    AppLogger.INSTANCE.log(Log.ERROR, "example.vpnclient.app", "Failed to import predefined ruleset", e);
                }
                return Unit.INSTANCE;
            case 5:
                CoroutineScope scope3 = (CoroutineScope) this.input;
                ResultKt.throwOnFailure(result);
                Context ctx = (Context) this.arg1;
                AppInfo entry = (AppInfo) this.arg2;
                try {
                    // Any Throwable, such as a package that is not installed, is wrapped in
                    // Failure, so the caller gets either an AppIcon or null and never an
                    // exception.
                    Drawable icon = ctx.getPackageManager().getApplicationIcon(entry.getPackageName());
                    Bitmap bitmap = Equality.toBitmap(icon);
                    outcome = new AppIcon(bitmap);
                } catch (Throwable issue) {
                    outcome = ResultKt.createFailure(issue);
                }
                return !(outcome instanceof Result.Failure) ? outcome : null;
            case 6:
                VpnViewModel vm = (VpnViewModel) this.arg1;
                PolicyState policy = (PolicyState) this.input;
                ResultKt.throwOnFailure(result);
                boolean active2 = MmkvStore.ready;
                String selectedId = MmkvStore.getSelectServer();
                // A ProfileSelection is produced only when every step holds. There must be an
                // active guid with a profile in the policy and a probe entry. The fetched config
                // must report success, the stored item must still equal the policy's profile, and
                // the computed outbound tag must equal the probe's expected tag. If any step
                // fails, the block returns null.
                if (selectedId != null) {
                    ProfileItem activeCfg = (ProfileItem) policy.getProfiles().get(selectedId);
                    if (activeCfg != null) {
                        Map probeMap = vm.getRealPingTester().results(policy, Equality.areEqual((String) this.arg2, ""));
                        Measurement probe = (Measurement) probeMap.get(selectedId);
                        if (probe != null) {
                            String expectedTag = probe.getProfileKey();
                            ConfigResult sample = ConfigFetcher.buildConfig(vm.app, selectedId, activeCfg);
                            ProfileItem current2 = MmkvStore.decodeProfile(selectedId);
                            if (Equality.areEqual(current2, activeCfg) && sample.getStatus()) {
                                RealPingIdentity pinger = RealPingIdentity.INSTANCE;
                                String body = sample.getContent();
                                // The delay-test URL preference is used when set; otherwise a
                                // fixed default probe URL is passed to the policy check.
                                String baseUrl = MmkvStore.settings().decodeString("pref_delay_test_url");
                                if (baseUrl == null) baseUrl = "https://www.gstatic.com/generate_204";
                                String outboundTag = pinger.policy(body, baseUrl);
                                if (Equality.areEqual(outboundTag, expectedTag)) {
                                    outcome = new ProbeTarget(policy.getGroupId(), policy.getActiveGuid(), (String) this.arg2, selectedId, activeCfg, expectedTag);
                                }
                            }
                        }
                    }
                }
                return outcome;
            case 7:
                ConnectionTestResult event = (ConnectionTestResult) this.arg2;
                ResultKt.throwOnFailure(result);
                boolean active3 = MmkvStore.ready;
                String currentTag = MmkvStore.getSelectServer();
                String expectedTag2 = (String) this.input;
                if (Equality.areEqual(currentTag, expectedTag2)) {
                    String groupKey = (String) this.arg1;
                    Set<String> groupSet = CollectionsKt.toSet(MmkvStore.getSubscriptionProfiles(groupKey));
                    String observedTag = event != null ? event.getRunningProfileGuid() : null;
                    latencyMs = event != null ? event.getDelayMillis() : null;
                    // Returns true only when the active guid equals the expected guid and the
                    // event's running guid also matches. The expected guid must also be in arg1's
                    // group set, and the delay must be present and non-negative. Example: a delay
                    // of -1 yields false.
                    if (latencyMs != null && expectedTag2 != null && groupSet.contains(expectedTag2) && Equality.areEqual(observedTag, expectedTag2) && latencyMs >= 0) origin = true;
                }
                return origin;
            case 8:
                ResultKt.throwOnFailure(result);
                SubscriptionManager manager = SubscriptionManager.INSTANCE;
                Application app8 = ((VpnViewModel) this.input).app;
                String guid8 = ((ServerRecord) this.arg1).getHandoverId();
                HandoverRequest params = (HandoverRequest) this.arg2;
                // The getClass calls act as null checks and throw NullPointerException before any
                // store access.
                app8.getClass();
                guid8.getClass();
                MMKV mmkv = (MMKV) SecureStore.mmkv.getValue();
                HandoverResult handover8;
                // The Java monitor guards threads in this process, and MMKV's lock guards the
                // store across processes. The finally block always unlocks, even when
                // resolveHandover throws.
                synchronized (mmkv) {
                    mmkv.lock();
                    try {
                        handover8 = SubscriptionManager.findHandoverResult(app8, new LockedStore(mmkv), guid8, params);
                    } finally {
                        mmkv.unlock();
                    }
                }
                return handover8;
            case 9:
                ResultKt.throwOnFailure(result);
                SubscriptionManager manager9 = SubscriptionManager.INSTANCE;
                Application app9 = ((VpnViewModel) this.input).app;
                ProfileKey key2 = ((ProfileRef) this.arg1).key;
                String guid9 = (String) this.arg2;
                app9.getClass();
                guid9.getClass();
                // The load result is cast straight to ServerRecord, so the FetchTask must produce
                // one or null.
                Object loaded = SecureStore.withStore(app9, new FetchTask(app9, key2, guid9, (byte) 29));
                return (ServerRecord) loaded;
            case 10:
                ResultKt.throwOnFailure(result);
                SubscriptionManager manager10 = SubscriptionManager.INSTANCE;
                Application app10 = ((VpnViewModel) this.input).app;
                ValueBox holder10 = (ValueBox) this.arg1;
                // Unlike state 8, the guid comes from the ServerRecord currently held in the probe
                // holder, which must be non-null at this point.
                String guid10 = ((ServerRecord) holder10.value).getHandoverId();
                HandoverRequest params10 = (HandoverRequest) this.arg2;
                params10.getClass();
                app10.getClass();
                guid10.getClass();
                MMKV store10 = (MMKV) SecureStore.mmkv.getValue();
                HandoverResult handover10;
                synchronized (store10) {
                    store10.lock();
                    try {
                        handover10 = SubscriptionManager.findHandoverResult(app10, new LockedStore(store10), guid10, params10);
                    } finally {
                        store10.unlock();
                    }
                }
                return handover10;
            case 11:
                ResultKt.throwOnFailure(result);
                SubscriptionManager manager11 = SubscriptionManager.INSTANCE;
                Context ctx11 = (Context) this.input;
                ServiceState state11 = (ServiceState) this.arg1;
                LoginChoice choice = (LoginChoice) this.arg2;
                Object loaded11 = SecureStore.withStore(ctx11, new ChoiceAction(state11, ctx11, choice));
                Boolean activated = (Boolean) loaded11;
                // A null result from load throws NullPointerException here instead of being
                // returned.
                activated.getClass();
                return activated;
            case 12:
                ResultKt.throwOnFailure(result);
                // With no pending value nothing changes. Otherwise the value is pushed into arg2
                // and the view model's state is rewritten with a compareAndSet loop that retries
                // until no concurrent update intervened between read and write.
                String apply = ((ProfileUiState) this.input).pendingValue;
                if (apply != null) {
                    VpnViewModel vm11 = (VpnViewModel) this.arg1;
                    ((MutableStateHolder) this.arg2).setValue(apply);
                    MutableStateFlow flow11 = vm11.uiState;
                    while (true) {
                        Object value11 = flow11.getValue();
                        ProfileUiState st11 = (ProfileUiState) value11;
                        boolean clear = flow11.compareAndSet(value11, ProfileUiState.copy(st11, null, null, 0L, null, null, null, null, null, false, null, 0L, 0L, null, 0L, false, false, null, false, null, false, false, false, 0, null, false, null, false, false, false, false, 0L, null, null, false, false, null, null, null, 0L, -1, 383));
                        if (clear) break;
                    }
                }
                return Unit.INSTANCE;
            // Falls out of the switch to the state-14 block below; case 13, placed after default,
            // is still reached through its own label.
            default:
                break;
            case 13:
                ResultKt.throwOnFailure(result);
                CoroutineScope scope13 = (CoroutineScope) this.input;
                ProbeRunner runner = (ProbeRunner) this.arg1;
                TestHolder holder13 = runner.testHolder;
                PingSession session13 = (PingSession) this.arg2;
                // One ProbeListener is shared by the loop and the finisher. The three children
                // start UNDISPATCHED in the order step, loop, finisher, so each runs to its first
                // suspension before the next is launched.
                ProbeListener observer13 = new ProbeListener(holder13, runner, (byte) 13);
                CoroutineStart start13 = CoroutineStart.UNDISPATCHED;
                BuildersKt.launch(scope13, EmptyCoroutineContext.INSTANCE, start13, new ProbeStep(holder13, session13, null, (byte) 0));
                BuildersKt.launch(scope13, EmptyCoroutineContext.INSTANCE, start13, new ProbeLoop(runner, holder13, session13, observer13, null, (byte) 20));
                BuildersKt.launch(scope13, EmptyCoroutineContext.INSTANCE, start13, new ProbeFinisher(holder13, session13, observer13, null, (byte) 17));
                return Unit.INSTANCE;
        }
        // State 14 starts three ProbeStep children on the same holder and session, and returns
        // only the Job of the last one.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope14 = (CoroutineScope) this.input;
        CoroutineStart start14 = CoroutineStart.UNDISPATCHED;
        TestHolder holder14 = (TestHolder) this.arg1;
        PingSession session14 = (PingSession) this.arg2;
        BuildersKt.launch(scope14, EmptyCoroutineContext.INSTANCE, start14, new ProbeStep(holder14, session14, null, (byte) 1));
        BuildersKt.launch(scope14, EmptyCoroutineContext.INSTANCE, start14, new ProbeStep(holder14, session14, null, (byte) 2));
        return BuildersKt.launch(scope14, EmptyCoroutineContext.INSTANCE, start14, new ProbeStep(session14, holder14, null));
    }

    /**
     * Used by the receiver-bound states; input stays null until create assigns it.
     */
    public AppTaskCoroutine(Object arg1, Object arg2, Continuation continuation, byte state) {
        super(2, continuation);
        this.state = state;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}

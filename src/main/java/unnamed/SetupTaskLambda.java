/*
 * Runs one of eleven background jobs for VpnViewModel, chosen by kind. The jobs are: copy assets,
 * check for a subscription, remove trial data, clear the account, summarise per-app proxy apps,
 * group subscription profiles into locations, get or create an install id, and set up app bypass
 * on first run. invoke calls create to build a fresh instance with the same kind and host, then
 * runs invokeSuspend on it. Every job uses the host's app context and the persistent stores. Each
 * job returns a value, writes to storage, or updates the host's uiState or profile list.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;

import com.belvetec.ang.dto.entities.ProfileItem;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetupTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final VpnViewModel host;

    public SetupTaskLambda(VpnViewModel viewModel, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.host = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                SetupTaskLambda setupTaskLambda = (SetupTaskLambda) create(coroutineScope, continuation);
                unit = Unit.INSTANCE;
                setupTaskLambda.invokeSuspend(unit);
                return unit;
            case 1:
                return ((SetupTaskLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 2:
                SetupTaskLambda setupTaskLambda2 = (SetupTaskLambda) create(coroutineScope, continuation);
                unit = Unit.INSTANCE;
                setupTaskLambda2.invokeSuspend(unit);
                return unit;
            case 3:
                SetupTaskLambda setupTaskLambda3 = (SetupTaskLambda) create(coroutineScope, continuation);
                unit = Unit.INSTANCE;
                setupTaskLambda3.invokeSuspend(unit);
                return unit;
            case 4:
                SetupTaskLambda setupTaskLambda4 = (SetupTaskLambda) create(coroutineScope, continuation);
                unit = Unit.INSTANCE;
                setupTaskLambda4.invokeSuspend(unit);
                return unit;
            case 5:
                SetupTaskLambda setupTaskLambda5 = (SetupTaskLambda) create(coroutineScope, continuation);
                unit = Unit.INSTANCE;
                setupTaskLambda5.invokeSuspend(unit);
                return unit;
            case 6:
                SetupTaskLambda setupTaskLambda6 = (SetupTaskLambda) create(coroutineScope, continuation);
                unit = Unit.INSTANCE;
                setupTaskLambda6.invokeSuspend(unit);
                return unit;
            case 7:
                return ((SetupTaskLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 8:
                return ((SetupTaskLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 9:
                SetupTaskLambda setupTaskLambda7 = (SetupTaskLambda) create(coroutineScope, continuation);
                unit = Unit.INSTANCE;
                setupTaskLambda7.invokeSuspend(unit);
                return unit;
            default:
                return ((SetupTaskLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte kind = this.kind;
        VpnViewModel viewModel = this.host;
        switch (kind) {
            case 0:
                return new SetupTaskLambda(viewModel, continuation, (byte) 0);
            case 1:
                return new SetupTaskLambda(viewModel, continuation, (byte) 1);
            case 2:
                return new SetupTaskLambda(viewModel, continuation, (byte) 2);
            case 3:
                return new SetupTaskLambda(viewModel, continuation, (byte) 3);
            case 4:
                return new SetupTaskLambda(viewModel, continuation, (byte) 4);
            case 5:
                return new SetupTaskLambda(viewModel, continuation, (byte) 5);
            case 6:
                return new SetupTaskLambda(viewModel, continuation, (byte) 6);
            case 7:
                return new SetupTaskLambda(viewModel, continuation, (byte) 7);
            case 8:
                return new SetupTaskLambda(viewModel, continuation, (byte) 8);
            case 9:
                return new SetupTaskLambda(viewModel, continuation, (byte) 9);
            default:
                return new SetupTaskLambda(viewModel, continuation, (byte) 10);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        boolean z = true;
        int i = 0;
        switch (b) {
            case 0:
                // throwOnFailure rethrows when the resumed value is a failed Result, so no job
                // runs after an upstream failure.
                ResultKt.throwOnFailure(obj);
                Context context = this.host.app;
                AssetManager assets = context.getAssets();
                assets.getClass();
                AppSettings.copyAssets(context, assets);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                Application applicationContext = this.host.app;
                applicationContext.getClass();
                // Case 1 yields true only when a non-empty ter_sub_id is stored and SecureStore
                // holds a sub_url. An empty id is turned into null, so with id "" the result is
                // false even if a URL exists.
                String string = MmkvStore.settings().decodeString("ter_sub_id", "");
                if (string == null || string.length() <= 0) {
                    string = null;
                }
                if (string == null || SecureStore.read(applicationContext, "sub_url") == null) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 2:
                ResultKt.throwOnFailure(obj);
                Context context2 = this.host.app;
                context2.getClass();
                // Cases 2 and 3 do the same work: remove trial_code from ter_secure and
                // trial_until from ter_account. apply writes to disk asynchronously.
                context2.getSharedPreferences("ter_secure", Context.MODE_PRIVATE).edit().remove("trial_code").apply();
                context2.getSharedPreferences("ter_account", Context.MODE_PRIVATE).edit().remove("trial_until").apply();
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                Context context3 = this.host.app;
                context3.getClass();
                context3.getSharedPreferences("ter_secure", Context.MODE_PRIVATE).edit().remove("trial_code").apply();
                context3.getSharedPreferences("ter_account", Context.MODE_PRIVATE).edit().remove("trial_until").apply();
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(obj);
                AccountManager.clearAccount(this.host.app);
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(obj);
                Context context4 = this.host.app;
                List list = PerAppProxyDefaults.presets;
                context4.getClass();
                // Case 5 starts from the saved per-app proxy package set, or from an empty set
                // when none is stored.
                Set stringSet = MmkvStore.settings().decodeStringSet("pref_per_app_proxy_set", null);
                Set set = stringSet != null ? CollectionsKt.toSet((Iterable) stringSet) : SetsKt.emptySet();
                PackageManager packageManager = context4.getPackageManager();
                Iterable iterable = (Iterable) set;
                ArrayList arrayList = new ArrayList();
                // keep only packages that are still installed
                for (Object obj2 : iterable) {
                    Object obj3;
                    // getPackageInfo throws for a package that isn't installed; any Throwable
                    // becomes false, so that package is dropped instead of failing the job.
                    try {
                        packageManager.getPackageInfo((String) obj2, 0);
                        obj3 = Boolean.TRUE;
                    } catch (Throwable th) {
                        obj3 = ResultKt.createFailure(th);
                    }
                    if (obj3 instanceof Result.Failure) {
                        obj3 = Boolean.FALSE;
                    }
                    if (((Boolean) obj3).booleanValue()) {
                        arrayList.add(obj2);
                    }
                }
                // The app's own package is always included. For example, two saved installed
                // packages other than this app give a count of 3.
                Set set2 = SetsKt.plus(CollectionsKt.toSet(arrayList), context4.getPackageName());
                // Titles come only from apps that listInstalledApps returns and whose package is
                // in the set, kept in that list's order. A package in the set but not in that list
                // adds to the count but not to the titles.
                ArrayList listInstalledApps = PerAppProxyDefaults.listInstalledApps(context4);
                ArrayList arrayList2 = new ArrayList();
                int size = listInstalledApps.size();
                for (int i2 = 0; i2 < size; i2++) {
                    Object obj4 = listInstalledApps.get(i2);
                    if (set2.contains(((Preset) obj4).pkg)) {
                        arrayList2.add(obj4);
                    }
                }
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                int size2 = arrayList2.size();
                while (i < size2) {
                    Object obj5 = arrayList2.get(i);
                    i++;
                    arrayList3.add(((Preset) obj5).title);
                }
                MutableStateFlow stateFlow = this.host.uiState;
                // Retries until the copy, carrying the package count and title list, is set over
                // the latest uiState value.
                while (true) {
                    Object value = stateFlow.getValue();
                    HomeState homeState = (HomeState) value;
                    Unit unit = Unit.INSTANCE;
                    int size3 = set2.size();
                    if (stateFlow.compareAndSet(value, HomeState.copy$default(homeState, null, null, 0L, null, null, null, null, null, false, null, 0L, 0L, null, 0L, false, false, null, false, null, false, false, size3, arrayList3, false, null, false, 0L, null, null, false, false, null, null, null, 0L, -50331649, 63))) {
                        return unit;
                    }
                }
            case 6:
                ResultKt.throwOnFailure(obj);
                VpnViewModel viewModel = this.host;
                // Case 6 loads the current subscription's profile ids, or none when ter_sub_id is
                // empty or missing. It pairs each id with its decoded remarks, which are null when
                // the profile can't be decoded.
                String string2 = MmkvStore.settings().decodeString("ter_sub_id", "");
                if (!(string2 != null && string2.length() > 0)) {
                    string2 = null;
                }
                Iterable iterable2 = CollectionsKt.emptyList();
                if (string2 != null) {
                    iterable2 = CollectionsKt.toList(MmkvStore.getSubscriptionProfiles(string2));
                }
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                Iterator it = iterable2.iterator();
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    ProfileItem decodeProfile = MmkvStore.decodeProfile(str2);
                    arrayList4.add(new Pair(str2, decodeProfile != null ? decodeProfile.getRemarks() : null));
                }
                // group profile ids by the remark text before " · "
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Iterator it2 = arrayList4.iterator(); it2.hasNext(); ) {
                    Pair valuePair = (Pair) it2.next();
                    String str3 = (String) valuePair.getFirst();
                    String str4 = (String) valuePair.getSecond();
                    // Null remarks become empty and are then skipped, as are empty ids, so neither
                    // adds a location.
                    if (str4 == null) {
                        str4 = "";
                    }
                    String trim = StringsKt.trim(str4).toString();
                    int indexOf$default = StringsKt.indexOf(trim, " · ", 0, false);
                    // For example, remarks "Berlin · 2" and "Berlin · 5" both give the key
                    // "Berlin". Remarks without the separator use the whole trimmed text as the
                    // key.
                    if (indexOf$default > 0) {
                        trim = StringsKt.trim(trim.substring(0, indexOf$default)).toString();
                    }
                    if (trim.length() != 0 && str3.length() != 0) {
                        // LinkedHashMap keeps keys in first-seen order, so locations follow the
                        // order of the subscription's profiles, and each id list keeps the
                        // profiles' order.
                        Object obj6 = linkedHashMap.get(trim);
                        if (obj6 == null) {
                            obj6 = new ArrayList();
                            linkedHashMap.put(trim, obj6);
                        }
                        ((List) obj6).add(str3);
                    }
                }
                ArrayList arrayList5 = new ArrayList(linkedHashMap.size());
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    String key = (String) entry.getKey();
                    // The third LocationInfo argument is true when the key contains the escaped
                    // character sequence (case-sensitive) or either of the two spelled-out names
                    // (ignoring case).
                    arrayList5.add(new LocationInfo(Objects.requireNonNull(key), (List) entry.getValue(), StringsKt.contains((CharSequence) key, (CharSequence) "\ud83c\uddf7\ud83c\uddfa", false) || StringsKt.contains((CharSequence) key, (CharSequence) "Россия", true) || StringsKt.contains((CharSequence) key, (CharSequence) "Russia", true)));
                }
                // The host receives one LocationInfo per distinct key, possibly an empty list when
                // no profiles qualify.
                viewModel.setProfiles(arrayList5);
                return Unit.INSTANCE;
            case 7:
                ResultKt.throwOnFailure(obj);
                Application applicationContext2 = this.host.app;
                applicationContext2.getClass();
                // Cases 7 and default repeat the case 1 check: a non-empty ter_sub_id plus a
                // stored sub_url.
                String string3 = MmkvStore.settings().decodeString("ter_sub_id", "");
                if (string3 == null || string3.length() <= 0) {
                    string3 = null;
                }
                if (string3 == null || SecureStore.read(applicationContext2, "sub_url") == null) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 8:
                ResultKt.throwOnFailure(obj);
                Context context5 = this.host.app;
                context5.getClass();
                // Case 8 returns the stored install_id and creates one only when none exists.
                String readPref = SecureStore.read(context5, "install_id");
                if (readPref != null) {
                    return readPref;
                }
                Regex initialFlag = SubscriptionResponseParser.TOKEN_PATTERN;
                SecureRandom secureRandom = new SecureRandom();
                StringBuilder sb = new StringBuilder(32);
                // Draws 32 characters with nextInt(64) from a 64-character alphabet, so every
                // index from 0 to 63 is valid and each character is equally likely. The result is
                // saved, so later calls return the same id.
                while (i < 32) {
                    sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789_-".charAt(secureRandom.nextInt(64)));
                    i++;
                }
                String sb2 = sb.toString();
                SecureStore.write(context5, "install_id", sb2);
                return sb2;
            case 9:
                ResultKt.throwOnFailure(obj);
                List list2 = PerAppProxyDefaults.presets;
                Application applicationContext3 = this.host.app;
                applicationContext3.getClass();
                // Case 9 runs its setup once: the ter_bypass_init_v1 marker is written last, so
                // later runs skip. If anything throws before that write, the whole setup runs
                // again next time.
                String bypassInit = MmkvStore.settings().decodeString("ter_bypass_init_v1");
                if (bypassInit == null || bypassInit.length() == 0) {
                    ArrayList listInstalledApps2 = PerAppProxyDefaults.listInstalledApps(applicationContext3);
                    ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(listInstalledApps2, 10));
                    int size4 = listInstalledApps2.size();
                    while (i < size4) {
                        Object obj7 = listInstalledApps2.get(i);
                        i++;
                        arrayList6.add(((Preset) obj7).pkg);
                    }
                    Set set3 = CollectionsKt.toSet(arrayList6);
                    // Replaces the per-app proxy set with every package from listInstalledApps,
                    // then sets pref_per_app_proxy and pref_bypass_apps to true.
                    MmkvStore.settings().encode("pref_per_app_proxy_set", CollectionsKt.toMutableSet((Iterable) set3));
                    MmkvStore.settings().putBoolean("pref_per_app_proxy", true);
                    MmkvStore.settings().putBoolean("pref_bypass_apps", true);
                    MmkvStore.settings().putString("ter_bypass_init_v1", "1");
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                Application applicationContext4 = this.host.app;
                applicationContext4.getClass();
                String string4 = MmkvStore.settings().decodeString("ter_sub_id", "");
                if (string4 == null || string4.length() <= 0) {
                    string4 = null;
                }
                if (string4 == null || SecureStore.read(applicationContext4, "sub_url") == null) {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}

/*
 * Runs one of eleven short coroutine bodies, chosen by the kind byte. They cover a Choreographer
 * lookup, pruning subscription servers from the key-value stores, stopping the V2Ray loop, a
 * two-URL connectivity check, a remote text fetch, a root probe with caching, an info load, and a
 * snapshot of the core version plus recent log lines; kinds 2, 5 and 8 do no work. invoke builds a
 * fresh instance of the same kind through u and runs invokeSuspend on it with Unit. Each body
 * first calls throwOnFailure on its argument and then returns its result directly.
 */
package unnamed;

import android.util.Log;
import android.view.Choreographer;

import com.belvetec.ang.dto.UrlContentRequest;
import com.belvetec.ang.dto.entities.ProfileItem;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import libv2ray.CoreController;
import libv2ray.Libv2ray;

public final class CoreTaskLambda extends SuspendLambda {
    /**
     * Picks the task body, and u copies it into each new instance. Any value above 9 falls to the
     * default branch, which builds the version-and-log snapshot.
     */
    public final byte kind;

    /**
     * i goes to the superclass unchanged; u always passes 2, which matches invoke's two arguments.
     */
    public CoreTaskLambda(int i, Continuation continuation, byte b) {
        super(i, continuation);
        this.kind = b;
    }

    /**
     * Builds a new instance for the given continuation and runs it. Kinds 2, 3, 5 and 8 drop the
     * result of w and return Unit.INSTANCE; the other kinds return what w produced.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Continuation or the cast fails. The first argument goes to
        // u, which ignores it, and the new instance runs rather than this one, so this instance
        // only serves as a template.
        switch (this.kind) {
            case 0:
                return ((CoreTaskLambda) u((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CoreTaskLambda) u((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
            case 2:
                ((CoreTaskLambda) u((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((CoreTaskLambda) u((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                return ((CoreTaskLambda) u((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
            case 5:
                ((CoreTaskLambda) u((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                return ((CoreTaskLambda) u((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((CoreTaskLambda) u((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
            case 8:
                ((CoreTaskLambda) u((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                return ((CoreTaskLambda) u((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CoreTaskLambda) u((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Wraps the given continuation in a new instance of the same kind with arity 2 and drops obj.
     * Example: kind 4 gives new CoreTaskLambda(2, continuation, 4), and kind 12 reaches the
     * default and gives kind 10.
     */
    @Override
    public final Continuation u(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new CoreTaskLambda(2, continuation, (byte) 0);
            case 1:
                return new CoreTaskLambda(2, continuation, (byte) 1);
            case 2:
                return new CoreTaskLambda(2, continuation, (byte) 2);
            case 3:
                return new CoreTaskLambda(2, continuation, (byte) 3);
            case 4:
                return new CoreTaskLambda(2, continuation, (byte) 4);
            case 5:
                return new CoreTaskLambda(2, continuation, (byte) 5);
            case 6:
                return new CoreTaskLambda(2, continuation, (byte) 6);
            case 7:
                return new CoreTaskLambda(2, continuation, (byte) 7);
            case 8:
                return new CoreTaskLambda(2, continuation, (byte) 8);
            case 9:
                return new CoreTaskLambda(2, continuation, (byte) 9);
            default:
                return new CoreTaskLambda(2, continuation, (byte) 10);
        }
    }

    /**
     * invoke always passes Unit.INSTANCE, which passes the throwOnFailure check in every branch; a
     * failed Result passed in directly would be rethrown before any work.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object objCheckVersionX;
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Choreographer.getInstance returns the instance for the calling thread's Looper,
                // so this kind has to run on a thread that has a Looper.
                return Choreographer.getInstance();
            case 1:
                ResultKt.throwOnFailure(obj);
                // Both the monitor on the store object and the store's own lock are held for the
                // whole read, collect and delete sequence. The finally below releases the lock on
                // every exit, including the null return and thrown errors.
                synchronized (MmkvStore.subServerStorage()) {
                    MmkvStore.subServerStorage().lock();
                    try {
                        String[] strArrA = MmkvStore.subServerStorage().allKeys();
                        if (strArrA == null) {
                            // A null key array is treated as empty, so the map below stays empty
                            // instead of the loop failing.
                            strArrA = new String[0];
                        }
                        Sequence keySequence = ArraysKt.asSequence(strArrA);
                        PredicateLambda keyFilter = new PredicateLambda((byte) 23);
                        // The true flag makes FilteringSequence keep only keys the predicate
                        // accepts.
                        FilteringSequence filteredKeys = new FilteringSequence(keySequence, true, keyFilter);
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        Iterator iterator = filteredKeys.iterator();
                        while (iterator.hasNext()) {
                            String next = (String) iterator.next();
                            // Strips the prefix to form the map key, and a key without the prefix
                            // is kept whole. Example: SUB_SERVERS_a1 maps to a1.
                            String strSubstringAfter = StringsKt.substringAfter(next, "SUB_SERVERS_", next);
                            String strC = MmkvStore.subServerStorage().decodeString(next);
                            Set setQ0;
                            String[] serverIds;
                            // A null or blank value, or one that fromJson turns into null, stores
                            // a null set, so every filtered key still appears in the map. A stored
                            // array such as [x, y, x] becomes the set {x, y}.
                            if (strC != null && !StringsKt.isBlank(strC)
                                    && (serverIds = (String[]) JsonUtils.fromJson(strC, String[].class)) != null) {
                                setQ0 = ArraysKt.toSet(serverIds);
                            } else {
                                setQ0 = null;
                            }
                            linkedHashMap.put(strSubstringAfter, setQ0);
                        }
                        String[] strArrA2 = MmkvStore.serverStorage().allKeys();
                        if (strArrA2 == null) {
                            strArrA2 = new String[0];
                        }
                        // Pairs every stored server key, in store order, with its profile's
                        // subscription id, or with null when decodeProfile returns no profile.
                        ArrayList arrayList = new ArrayList(strArrA2.length);
                        for (String str : strArrA2) {
                            ProfileItem profileItemE = MmkvStore.decodeProfile(str);
                            arrayList.add(new Pair(str, profileItemE != null ? profileItemE.getSubscriptionId() : null));
                        }
                        // The returned set is used below as server keys to delete.
                        Set setCollectSubscriptionIds = AppCompatUtil.collectSubscriptionIds(arrayList, linkedHashMap, MmkvStore.subscriptionStorage());
                        if (setCollectSubscriptionIds == null) {
                            // A null set ends the task with null and deletes nothing.
                            return null;
                        }
                        // Drops the returned server keys from every server store.
                        if (!setCollectSubscriptionIds.isEmpty()) {
                            String[] strArr = (String[]) setCollectSubscriptionIds.toArray(new String[0]);
                            MmkvStore.serverStorage().removeValuesForKeys(strArr);
                            MmkvStore.serverDataStorage().removeValuesForKeys(strArr);
                            MmkvStore.serverExtraStorage().removeValuesForKeys(strArr);
                        }
                        // Returns the size of the set: an empty set deletes nothing and gives 0,
                        // and a set of 3 keys gives 3.
                        return Integer.valueOf(setCollectSubscriptionIds.size());
                    } finally {
                        MmkvStore.subServerStorage().unlock();
                    }
                }
            // Kinds 2, 5 and 8 only check the input and return Unit.
            case 2:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                try {
                    // A failure to stop is sent to AppLogger at ERROR level and swallowed, so the
                    // caller gets Unit whether or not the loop stopped.
                    CoreHolder.controller.stopLoop();
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    AppLogger.INSTANCE.log(Log.ERROR, "online.lanvetro.ter", "StartCore-Manager: Failed to stop V2Ray loop", e);
                    return Unit.INSTANCE;
                }
            case 4:
                ResultKt.throwOnFailure(obj);
                boolean isRunning = CoreHolder.controller.getIsRunning();
                // The order is fixed: false selects the configurable URL, tried first, and true
                // selects the fixed URL, tried second.
                List list = CollectionsKt.listOf(new Boolean[]{false, true});
                // When the core is not running, no measurement is made and the result is false.
                if (isRunning) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        boolean zBooleanValue = ((Boolean) it.next()).booleanValue();
                        try {
                            CoreController coreController = CoreHolder.controller;
                            String url;
                            if (zBooleanValue) {
                                url = "https://www.google.com/generate_204";
                            } else {
                                // Reads the delay test URL from settings and uses a built-in URL
                                // when the key is absent.
                                url = MmkvStore.settings().decodeString("pref_delay_test_url");
                                if (url == null) {
                                    url = "https://www.gstatic.com/generate_204";
                                }
                            }
                            // A negative delay or any exception counts as a failure and moves on
                            // to the next URL, and the first non-negative delay returns true.
                            // Example: if the settings URL throws and the fixed URL measures 120,
                            // the result is true; if both fail, it is false.
                            if (coreController.measureDelay(url) < 0L) {
                                continue;
                            }
                        } catch (Exception unused) {
                            continue;
                        }
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            case 5:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(obj);
                // Fetches a fixed remote text resource through fetchUrlContent and returns that
                // call's result as is.
                return HttpUtilsKt.fetchUrlContent(new UrlContentRequest("https://raw.githubusercontent.com/example-user/androidpackagenamelist/master/proxy.txt", 5000, 0, null, null, null, null, 124, null));
            case 7:
                ResultKt.throwOnFailure(obj);
                boolean zProbeRootAccess = AppUiUtils.isRootAvailable();
                // Writes the probe result into the shared AppUiUtils.cachedValue before returning
                // it, so later readers see the latest probe.
                AppUiUtils.cachedValue = zProbeRootAccess;
                return Boolean.valueOf(zProbeRootAccess);
            case 8:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 9:
                ResultKt.throwOnFailure(obj);
                return InfoProvider.load();
            default:
                ResultKt.throwOnFailure(obj);
                // Collects the core version and the most recent log lines.
                Object version = null;
                // An Exception from checkVersionX is logged and becomes Unknown, while any other
                // Throwable becomes a Result failure; both end as a null version below.
                try {
                    AtomicBoolean atomicBoolean = CoreState.checked;
                    try {
                        objCheckVersionX = Libv2ray.checkVersionX();
                    } catch (Exception e) {
                        AppLogger.INSTANCE.log(Log.ERROR, "online.lanvetro.ter", "Failed to check V2Ray version", e);
                        objCheckVersionX = "Unknown";
                    }
                } catch (Throwable th) {
                    objCheckVersionX = ResultKt.createFailure(th);
                }
                // A failure or the Unknown marker leaves version null, so the pair's first element
                // is either a real version string or null.
                String str2 = (String) (objCheckVersionX instanceof Result.Failure ? null : objCheckVersionX);
                if (str2 != null && !str2.equals("Unknown")) {
                    version = str2;
                }
                Iterable iterable;
                try {
                    // Runs logcat once in dump mode with timestamps, limited to the last 400
                    // entries and to the listed tags only, and reads all of its output as lines.
                    InputStream inputStream = Runtime.getRuntime().exec(new String[]{"logcat", "-d", "-v", "time", "-t", "400", "-s", "GoLog,online.lanvetro.ter,AndroidRuntime,System.err"}).getInputStream();
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    try {
                        iterable = TextStreamsKt.readLines(bufferedReader);
                    } catch (Throwable th) {
                        // Closes the reader while keeping the original error, then rethrows it; an
                        // Exception is caught below and becomes an empty list.
                        CloseableKt.closeFinally(bufferedReader, th);
                        throw th;
                    }
                    bufferedReader.close();
                } catch (Exception unused3) {
                    // Any Exception from starting the process or reading its output yields no log
                    // lines instead of failing the task.
                    iterable = CollectionsKt.emptyList();
                }
                ArrayList filteredLines = new ArrayList();
                for (Object line : iterable) {
                    String text = (String) line;
                    // Drops blank lines and lines starting with three dashes, such as logcat's
                    // buffer header lines.
                    if (!StringsKt.isBlank(text) && !StringsKt.startsWith(text, "---", false)) {
                        filteredLines.add(line);
                    }
                }
                // Keeps at most the last 50 remaining lines. Example: 400 raw lines with 30 blank
                // or dash lines leave 370, and only the last 50 of those survive.
                Iterable lastLines = CollectionsKt.takeLast(filteredLines, 50);
                ArrayList trimmedLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(lastLines, 10));
                for (String text : (Iterable<String>) lastLines) {
                    // Each line goes through CrashReportFormatter.sanitize first and is then cut
                    // to at most 220 characters.
                    trimmedLines.add(StringsKt.take(CrashReportFormatter.sanitize(text), 220));
                }
                // Gives Pair(version or null, up to 50 lines), and the list may be empty.
                return new Pair(version, trimmedLines);
        }
    }

}

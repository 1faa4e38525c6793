package unnamed;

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

import libv2ray.CoreController;
import libv2ray.Libv2ray;

/**
 * Each instance runs one of eleven tasks picked by kind; kind values above 9 all take the default
 * branch.
 */
public final class CoreTaskLambda extends m74 implements xh1 {
    public final byte kind;

    /**
     * The first argument is passed unchanged to the superclass. u always passes 2 here.
     */
    public CoreTaskLambda(int i, al0 continuation, byte b) {
        super(i, continuation);
        this.kind = b;
    }

    /**
     * Builds a new instance for the given continuation and runs it. Kinds 2, 3, 5 and 8 drop the
     * result of w and return bx4.a; the other kinds return what w produced.
     */
    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((CoreTaskLambda) u((al0) obj2, (cn0) obj)).w(bx4.a);
            case 1:
                return ((CoreTaskLambda) u((al0) obj2, (cn0) obj)).w(bx4.a);
            case 2:
                ((CoreTaskLambda) u((al0) obj2, (qa1) obj)).w(bx4.a);
                return bx4.a;
            case 3:
                ((CoreTaskLambda) u((al0) obj2, (cn0) obj)).w(bx4.a);
                return bx4.a;
            case 4:
                return ((CoreTaskLambda) u((al0) obj2, (cn0) obj)).w(bx4.a);
            case 5:
                ((CoreTaskLambda) u((al0) obj2, (pn3) obj)).w(bx4.a);
                return bx4.a;
            case 6:
                return ((CoreTaskLambda) u((al0) obj2, (cn0) obj)).w(bx4.a);
            case 7:
                return ((CoreTaskLambda) u((al0) obj2, (cn0) obj)).w(bx4.a);
            case 8:
                ((CoreTaskLambda) u((al0) obj2, (pn3) obj)).w(bx4.a);
                return bx4.a;
            case 9:
                return ((CoreTaskLambda) u((al0) obj2, (cn0) obj)).w(bx4.a);
            default:
                return ((CoreTaskLambda) u((al0) obj2, (cn0) obj)).w(bx4.a);
        }
    }

    /**
     * The copy keeps this instance's kind, except that any kind above 9 becomes 10, which still
     * takes the default branch. The second argument is ignored.
     */
    @Override
    public final al0 u(al0 continuation, Object obj) {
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

    @Override
    public final Object w(Object obj) {
        Object objCheckVersionX;
        switch (this.kind) {
            case 0:
                oa1.O(obj);
                return Choreographer.getInstance();
            case 1:
                oa1.O(obj);
                // The store's monitor and its lock are both held for the whole scan and delete.
                // The finally block releases the lock even on the early null return.
                synchronized (MmkvStore.subServerStorage()) {
                    MmkvStore.subServerStorage().lock();
                    try {
                        String[] strArrA = MmkvStore.subServerStorage().a();
                        if (strArrA == null) {
                            strArrA = new String[0];
                        }
                        // A missing key array counts as empty, so the map and the server list are
                        // simply empty.
                        fs3 keySequence = strArrA.length == 0 ? g31.a : new on(strArrA, (byte) 0);
                        PredicateLambda keyFilter = new PredicateLambda((byte) 23);
                        d91 filteredKeys = new d91(keySequence, true, keyFilter);
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        c91 iterator = new c91(filteredKeys);
                        while (iterator.hasNext()) {
                            String next = (String) iterator.next();
                            // The map key is the part of the store key after "SUB_SERVERS_".
                            String strSubstringAfter = h34.B0(next, "SUB_SERVERS_");
                            String strC = MmkvStore.subServerStorage().c(next);
                            Set setQ0;
                            String[] serverIds;
                            // A null, blank or unparseable value stores null for that key, not an
                            // empty set.
                            if (strC != null && !h34.u0(strC)
                                    && (serverIds = (String[]) JsonUtils.fromJson(strC, String[].class)) != null) {
                                setQ0 = mn.Q0(serverIds);
                            } else {
                                setQ0 = null;
                            }
                            linkedHashMap.put(strSubstringAfter, setQ0);
                        }
                        String[] strArrA2 = MmkvStore.serverStorage().a();
                        if (strArrA2 == null) {
                            strArrA2 = new String[0];
                        }
                        // Servers without a stored profile get a null subscription id.
                        ArrayList arrayList = new ArrayList(strArrA2.length);
                        for (String str : strArrA2) {
                            ProfileItem profileItemE = MmkvStore.findProfile(str);
                            arrayList.add(new ServerEntry(str, profileItemE != null ? profileItemE.getSubscriptionId() : null));
                        }
                        Set setCollectSubscriptionIds = AppCompatUtil.collectSubscriptionIds(arrayList, linkedHashMap, MmkvStore.subscriptionStorage());
                        // A null result stops here: nothing is deleted and null is returned.
                        if (setCollectSubscriptionIds == null) {
                            return null;
                        }
                        // Drops the returned server keys from every server store.
                        if (!setCollectSubscriptionIds.isEmpty()) {
                            String[] strArr = (String[]) setCollectSubscriptionIds.toArray(new String[0]);
                            MmkvStore.serverStorage().removeValuesForKeys(strArr);
                            MmkvStore.serverDataStorage().removeValuesForKeys(strArr);
                            MmkvStore.serverExtraStorage().removeValuesForKeys(strArr);
                        }
                        // The count equals the number of keys deleted. It is 0 when the set is
                        // empty.
                        return Integer.valueOf(setCollectSubscriptionIds.size());
                    } finally {
                        MmkvStore.subServerStorage().unlock();
                    }
                }
            case 2:
                oa1.O(obj);
                return bx4.a;
            case 3:
                oa1.O(obj);
                try {
                    CoreHolder.core.stopLoop();
                    return bx4.a;
                } catch (Exception e) {
                    // A failed stop is logged at priority 6, the Android error level. The caller
                    // gets the same result as on success.
                    AppLogger.instance.log(6, "online.lanvetro.ter", "StartCore-Manager: Failed to stop V2Ray loop", e);
                    return bx4.a;
                }
            // Without a running core no probe is made and the result is false.
            case 4:
                oa1.O(obj);
                boolean isRunning = CoreHolder.core.getIsRunning();
                List list = (List) s75.G(new Boolean[]{false, true});
                if (isRunning) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        boolean zBooleanValue = ((Boolean) it.next()).booleanValue();
                        try {
                            CoreController coreController = CoreHolder.core;
                            String url;
                            // The false flag uses the stored test URL, or the built-in one if none
                            // is stored. The true flag uses a fixed URL.
                            if (zBooleanValue) {
                                url = "https://www.google.com/generate_204";
                            } else {
                                url = MmkvStore.settingsStorage().c("pref_delay_test_url");
                                if (url == null) {
                                    url = "https://www.gstatic.com/generate_204";
                                }
                            }
                            // A negative delay or a thrown exception counts as a failed probe, and
                            // the next URL is tried. Only when every URL fails is the result
                            // false.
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
                oa1.O(obj);
                return bx4.a;
            case 6:
                oa1.O(obj);
                // The fetch result is returned as is, with no parsing here.
                return HttpUtilsKt.fetchUrlContent(new UrlContentRequest("https://raw.githubusercontent.com/example-user/androidpackagenamelist/master/proxy.txt", 5000, 0, null, null, null, null, 124, null));
            case 7:
                oa1.O(obj);
                boolean zProbeRootAccess = AppUiUtils.probeRootAccess();
                // The probe result is cached before it is returned, so later reads of
                // cachedBoolean see this run.
                AppUiUtils.cachedBoolean = zProbeRootAccess;
                return Boolean.valueOf(zProbeRootAccess);
            case 8:
                oa1.O(obj);
                return bx4.a;
            case 9:
                oa1.O(obj);
                return InfoProvider.load();
            default:
                oa1.O(obj);
                // Collects the core version and the most recent log lines.
                Object version = null;
                try {
                    AtomicBoolean atomicBoolean = CoreState.checked;
                    try {
                        // An Exception gives "Unknown". Any other Throwable is wrapped in ah3.
                        // Both cases end with a null version.
                        objCheckVersionX = Libv2ray.checkVersionX();
                    } catch (Exception e) {
                        AppLogger.instance.log(6, "online.lanvetro.ter", "Failed to check V2Ray version", e);
                        objCheckVersionX = "Unknown";
                    }
                } catch (Throwable th) {
                    objCheckVersionX = new ah3(th);
                }
                String str2 = (String) (objCheckVersionX instanceof ah3 ? null : objCheckVersionX);
                if (str2 != null && !str2.equals("Unknown")) {
                    version = str2;
                }
                Iterable iterable;
                try {
                    // Dumps at most 400 lines with timestamps, only for the listed tags. Any
                    // failure to run or read gives c31.W instead.
                    InputStream inputStream = Runtime.getRuntime().exec(new String[]{"logcat", "-d", "-v", "time", "-t", "400", "-s", "GoLog,online.lanvetro.ter,AndroidRuntime,System.err"}).getInputStream();
                    Charset charset = ia0.a;
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    try {
                        iterable = oa1.D(bufferedReader);
                    } catch (Throwable th) {
                        w4.k(bufferedReader, th);
                        throw th;
                    }
                    bufferedReader.close();
                } catch (Exception unused3) {
                    iterable = c31.W;
                }
                ArrayList filteredLines = new ArrayList();
                for (Object line : iterable) {
                    String text = (String) line;
                    // Blank lines are dropped, and so are lines matched by the "---" test.
                    if (!h34.u0(text) && !o34.g0(false, text, "---")) {
                        filteredLines.add(line);
                    }
                }
                // At most 50 lines are kept. For example, 400 lines read with 30 filtered out
                // still yields 50.
                Iterable lastLines = pc0.E0(50, filteredLines);
                ArrayList trimmedLines = new ArrayList(qc0.X(lastLines, 10));
                for (String text : (Iterable<String>) lastLines) {
                    // Each kept line is cleaned first, then passed to h34.O0 with 220.
                    trimmedLines.add(h34.O0(220, TextCleaner.clean(text)));
                }
                return new a03(version, trimmedLines);
        }
    }

}

/*
 * Runs one of 28 small bodies as a coroutine block, chosen by a byte case number and applied to
 * one captured object. A caller builds an instance with a case number and a target. invoke uses
 * create to copy both into a fresh instance bound to the given continuation, then runs
 * invokeSuspend on it. invokeSuspend switches on the same number, casts the target to the type
 * that case expects and does the work in one pass: certificate fingerprint probing, root rule
 * setup, shortcut start and stop, app listing, crash log and update size reads, camera graph start
 * and session teardown. Only cases 0, 9, 18, 21, 22 and 23 hand their value back through invoke;
 * every other case yields Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Trace;
import android.util.Log;

import com.belvetec.ang.dto.CertSha256Request;
import com.belvetec.ang.dto.CertSha256Result;
import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.enums.EConfigType;
import com.belvetec.ang.service.CoreRootService;
import com.belvetec.ang.service.CoreVpnService;
import com.belvetec.ang.ui.logcat.LogcatActivity;
import com.belvetec.ang.ui.routing.RoutingEditActivity;
import com.belvetec.ang.ui.routing.RoutingSettingActivity;
import com.belvetec.ang.ui.shortcut.ScScannerActivity;
import com.belvetec.ang.ui.shortcut.ScStartActivity;
import com.belvetec.ang.ui.shortcut.ScStopActivity;
import com.belvetec.ang.ui.shortcut.ScSwitchActivity;
import com.belvetec.ang.ui.subscription.SubEditActivity;
import com.belvetec.ang.ui.userasset.UserAssetActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.work.impl.model.WorkSpec;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import online.lanvetro.ter.R;

/**
 * Shared suspend block; {@code caseId} selects which body runs on {@code captured}.
 */
public final class ChainedBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Case number that both create and invokeSuspend switch on. create carries it unchanged into
     * the new instance for 0 to 26 and maps any other value to 27, so both switches then treat it
     * as the final default body.
     */
    public final byte caseId;
    /**
     * Target of the selected body. It is stored untyped and cast to the type each case expects
     * inside create and invokeSuspend, so pairing a case number with the wrong object fails with
     * ClassCastException there, not in the constructor. Only case 17 checks it for null.
     */
    public final Object captured;

    /**
     * Passes arity 2 to SuspendLambda, matching the two-argument invoke, and stores the case
     * number and target.
     */
    public ChainedBlock(Continuation al, Object o, byte b) {
        super(2, al);
        this.caseId = b;
        this.captured = o;
    }

    /**
     * Stores the same fields as the other constructor; only the argument order differs, so either
     * can build any case.
     */
    public ChainedBlock(Object o, Continuation al, byte b) {
        super(2, al);
        this.caseId = b;
        this.captured = o;
    }

    /**
     * Ignores its first argument, because create drops it, and treats the second as the
     * continuation. Each call builds a new instance through create and runs it once with
     * Unit.INSTANCE. The receiving instance holds only final fields, so it can be invoked again.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        // Cases 0, 9, 18, 21, 22 and 23 return whatever invokeSuspend produced, such as the
        // fingerprint string, a Boolean or a list. All others discard that value and return
        // Unit.INSTANCE, so case 24 never passes on the null it returns when the graph cannot
        // start.
        switch (this.caseId) {
            case 0:
                return ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                return ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                return ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                return ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            case 24:
                ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((ChainedBlock) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the instance that invoke runs. The first argument is unused; the new block keeps this
     * block's case number and target and takes al as its completion.
     */
    @Override
    public final Continuation create(Object o, Continuation al) {
        byte b = this.caseId;
        Object obj = this.captured;
        switch (b) {
            case 0:
                return new ChainedBlock((ProfileItem) obj, al, (byte) 0);
            case 1:
                return new ChainedBlock((ConfigRunner) obj, al, (byte) 1);
            case 2:
                return new ChainedBlock((CoreController) obj, al, (byte) 2);
            case 3:
                return new ChainedBlock((Cancellable) obj, al, (byte) 3);
            case 4:
                return new ChainedBlock((WorkSpec) obj, al, (byte) 4);
            case 5:
                return new ChainedBlock((CoreRootService) obj, al, (byte) 5);
            case 6:
                // Cases 6 and 24 use the (Continuation, Object, byte) constructor. The two constructors
                // store the same fields, so argument order only picks the overload.
                return new ChainedBlock(al, (yr0) obj, (byte) 6);
            case 7:
                return new ChainedBlock((TunnelSession) obj, al, (byte) 7);
            case 8:
                return new ChainedBlock((LogcatActivity) obj, al, (byte) 8);
            case 9:
                return new ChainedBlock((TextClassifierWorker) obj, al, (byte) 9);
            case 10:
                return new ChainedBlock((CoreVpnService) obj, al, (byte) 10);
            case 11:
                return new ChainedBlock((RoutingEditActivity) obj, al, (byte) 11);
            case 12:
                return new ChainedBlock((RoutingSettingActivity) obj, al, (byte) 12);
            case 13:
                return new ChainedBlock((ScScannerActivity) obj, al, (byte) 13);
            case 14:
                return new ChainedBlock((ScStartActivity) obj, al, (byte) 14);
            case 15:
                return new ChainedBlock((ScStopActivity) obj, al, (byte) 15);
            case 16:
                return new ChainedBlock((ScSwitchActivity) obj, al, (byte) 16);
            case 17:
                return new ChainedBlock((iu3) obj, al, (byte) 17);
            case 18:
                return new ChainedBlock((SettingsViewModel) obj, al, (byte) 18);
            case 19:
                return new ChainedBlock((SubEditActivity) obj, al, (byte) 19);
            case 20:
                return new ChainedBlock((SubscriptionViewModel) obj, al, (byte) 20);
            case 21:
                return new ChainedBlock((PerAppProxyViewModel) obj, al, (byte) 21);
            case 22:
                return new ChainedBlock((CrashLogViewModel) obj, al, (byte) 22);
            case 23:
                return new ChainedBlock((UpdateAvailable) obj, al, (byte) 23);
            case 24:
                return new ChainedBlock(al, (ey4) obj, (byte) 24);
            case 25:
                return new ChainedBlock((UserAssetActivity) obj, al, (byte) 25);
            case 26:
                return new ChainedBlock((b35) obj, al, (byte) 26);
            default:
                // Any case number outside 0 to 26, including negative bytes, falls here and is
                // normalized to 27.
                return new ChainedBlock((WorkerLock) obj, al, (byte) 27);
        }
    }

    /**
     * Each case starts with oa1.O(obj). The null, Boolean, Number, String or list a case returns
     * is its result; Unit.INSTANCE stands for "no value".
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke passes Unit.INSTANCE, so throwOnFailure at the top of each case returns normally;
        // it throws only when obj is a failed kotlin Result. No case contains a suspension point,
        // so every body runs to its return in a single call.
        byte b = this.caseId;
        switch (b) {
            // Case 0 derives the SHA-256 certificate fingerprint of a profile's server, or returns
            // null when the profile does not qualify or the probe fails.
            case 0: {
                ResultKt.throwOnFailure(obj);
                ProfileItem profileItem = (ProfileItem) this.captured;
                CertSha256Request q = null;
                // Only Hysteria2 profiles and profiles whose security is exactly "tls" are probed.
                // Any other profile leaves q null and returns null below.
                if (profileItem.getConfigType() == EConfigType.HYSTERIA2 || Equality.areEqual(profileItem.getSecurity(), "tls")) {
                    String server = profileItem.getServer();
                    String host = server != null ? StringsKt.trim((CharSequence) server).toString() : null;
                    // A missing or all-whitespace server leaves q null; for example " " trims to
                    // an empty string and ends the case with null.
                    if (host != null && host.length() > 0) {
                        String serverPort = profileItem.getServerPort();
                        Integer parsedPort = serverPort != null ? StringsKt.toIntOrNull(serverPort) : null;
                        // Port falls back to 443 when the field is null, not an integer or not
                        // positive: "8443" gives 8443, while "0", "-1" and "abc" all give 443.
                        int port = parsedPort != null && parsedPort.intValue() > 0 ? parsedPort : 443;
                        // Resolve domain names to an address before probing the certificate
                        if (!FileHelper.isIpAddress(host) && FileHelper.isDomainName(host)) {
                            // The pref_prefer_ipv6 setting, false when unset, is passed to the
                            // resolver. Only the first non-blank answer replaces the host; a null
                            // or empty result keeps the domain name itself as the host.
                            ArrayList resolved = HostResolver.resolve(host, MmkvStore.settings().getBoolean("pref_prefer_ipv6", false));
                            if (resolved != null) {
                                String first = (String) CollectionsKt.firstOrNull(resolved);
                                if (first != null && !StringsKt.isBlank(first)) {
                                    host = first;
                                }
                            }
                        }
                        String sni = profileItem.getSni();
                        // A null or blank SNI counts as absent.
                        if (sni == null || StringsKt.isBlank(sni)) {
                            sni = null;
                        }
                        // An SNI that is an IP address is dropped too, so the server name is
                        // either a non-IP value or null.
                        String serverName = sni != null && !FileHelper.isIpAddress(sni) ? sni : null;
                        // Built from the resolved host, the port, the optional server name and a
                        // fixed 5000 value.
                        q = new CertSha256Request(host, port, serverName, 5000L);
                    }
                }
                if (q == null) {
                    return null;
                }
                // Hysteria2 profiles are probed over "quic", all others over "tls"; each uses its
                // own FunctionDispatcher variant.
                CertSha256Result r = profileItem.getConfigType() == EConfigType.HYSTERIA2 ? CollectionUtils.fetchCertSha256("quic", q, new FunctionDispatcher((byte) 6)) : CollectionUtils.fetchCertSha256("tls", q, new FunctionDispatcher((byte) 7));
                if (r == null) {
                    return null;
                }
                // A result with a non-blank error counts as a failure even if it also carries a
                // fingerprint.
                if (!StringsKt.isBlank(r.getError())) {
                    return null;
                }
                String sha256 = r.getSha256();
                // A null or blank fingerprint also maps to null, so callers see either a non-blank
                // string or null.
                return (sha256 == null || StringsKt.isBlank(sha256)) ? null : sha256;
            }
            // Case 1 delegates entirely to ConfigRunner.run and yields Unit.
            case 1:
                ResultKt.throwOnFailure(obj);
                ((ConfigRunner) this.captured).run();
                return Unit.INSTANCE;
            // Case 2 calls setEnabled(true) on the CoreController.
            case 2:
                ResultKt.throwOnFailure(obj);
                ((CoreController) this.captured).setEnabled(true);
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                // Case 3 passes the target to the static Cancellable.cancel.
                Cancellable.cancel((Cancellable) this.captured);
                return Unit.INSTANCE;
            case 4: {
                ResultKt.throwOnFailure(obj);
                String tag = ej0.a;
                // Case 4 passes a tag from ej0.a and a "Constraints changed for" message naming
                // the WorkSpec to za2.l().b; nothing else changes.
                za2.l().b(tag, "Constraints changed for " + ((WorkSpec) this.captured));
                return Unit.INSTANCE;
            }
            case 5: {
                // Case 5 installs root-mode rules for CoreRootService. clearRules runs before
                // generation, so each attempt starts from the cleared state; generateRootRules
                // gets true, false here, where case 10 passes false, true.
                ResultKt.throwOnFailure(obj);
                List list = RootProxyManager.entries;
                CoreRootService coreRootService = (CoreRootService) this.captured;
                RootProxyManager.clearRules(coreRootService);
                String generateRootRules = RootProxyManager.generateRootRules(coreRootService, true, false);
                if (generateRootRules != null) {
                    RootResult runScript = RootShell.runScript(coreRootService, "setup_rules.sh", generateRootRules);
                    // A non-zero exit code logs the script output, calls clearRules again and
                    // stops the service.
                    if (runScript.exitCode != 0) {
                        AppLogger.print("example.app.client", Log.ERROR, "RootProxyManager: setup failed, rolling back:\n".concat(runScript.output));
                        RootProxyManager.clearRules(coreRootService);
                        AppLogger.print("example.app.client", Log.ERROR, "StartCore-Root: failed to start root mode, stopping");
                        coreRootService.stopSelf();
                    }
                } else {
                    // A null rule script ends the same way as a failed run, by logging and
                    // stopping the service; clearRules already ran above.
                    AppLogger.print("example.app.client", Log.ERROR, "StartCore-Root: failed to start root mode, stopping");
                    coreRootService.stopSelf();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(obj);
                // Case 6 calls close on the oy4 value read from field c of the yr0 target; a null
                // field makes the case a no-op.
                oy4 delegate = ((yr0) this.captured).c;
                if (delegate != null) {
                    delegate.close();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ResultKt.throwOnFailure(obj);
                TunnelSession tunnelSession = (TunnelSession) this.captured;
                // Case 7 closes the TunnelSession only while its active flag reads true, so a
                // session already marked inactive is not closed again here.
                if (tunnelSession.active.get()) {
                    tunnelSession.close();
                }
                return Unit.INSTANCE;
            }
            case 8:
                ResultKt.throwOnFailure(obj);
                // Case 8 only shows the failure toast on the LogcatActivity.
                ToastUtils.showError((LogcatActivity) this.captured, R.string.toast_failure);
                return Unit.INSTANCE;
            case 9: {
                ResultKt.throwOnFailure(obj);
                TextClassifierWorker textClassifierWorker = (TextClassifierWorker) this.captured;
                // Case 9 builds the mapping from the worker's source and config, stores it in the
                // worker's result field and returns the same value, which invoke hands back to the
                // caller.
                return textClassifierWorker.result = Mapper.create(textClassifierWorker.source, textClassifierWorker.config);
            }
            case 10: {
                // Case 10 sets up LAN client sharing rules for CoreVpnService with the same clear,
                // generate and run sequence as case 5, but with the two flags reversed.
                ResultKt.throwOnFailure(obj);
                List list2 = RootProxyManager.entries;
                CoreVpnService coreVpnService = (CoreVpnService) this.captured;
                RootProxyManager.clearRules(coreVpnService);
                String generateRootRules2 = RootProxyManager.generateRootRules(coreVpnService, false, true);
                // Unlike case 5, neither outcome stops the service: a null script skips setup, and
                // a failed run logs the output and clears the rules.
                if (generateRootRules2 != null) {
                    RootResult runScript2 = RootShell.runScript(coreVpnService, "setup_rules.sh", generateRootRules2);
                    if (runScript2.exitCode == 0) {
                        AppLogger.print("example.app.client", Log.INFO, "RootProxyManager: LAN client sharing installed");
                    } else {
                        AppLogger.print("example.app.client", Log.ERROR, "RootProxyManager: client sharing setup failed:\n".concat(runScript2.output));
                        RootProxyManager.clearRules(coreVpnService);
                    }
                }
                return Unit.INSTANCE;
            }
            // Cases 11 and 19 only finish their activity.
            case 11:
                ResultKt.throwOnFailure(obj);
                ((RoutingEditActivity) this.captured).finish();
                return Unit.INSTANCE;
            case 12: {
                ResultKt.throwOnFailure(obj);
                // Case 12 saves through the RoutingViewModel from the activity's delegate before
                // showing the success toast, so the toast appears only if save returns without
                // throwing.
                RoutingSettingActivity routingSettingActivity = (RoutingSettingActivity) this.captured;
                ((RoutingViewModel) routingSettingActivity.viewModelDelegate.getValue()).save();
                ToastUtils.showSuccess(routingSettingActivity, R.string.toast_success);
                return Unit.INSTANCE;
            }
            case 13: {
                ResultKt.throwOnFailure(obj);
                ScannerHost scannerHost = (ScScannerActivity) this.captured;
                // Case 13 calls launch on the scanner activity through its ScannerHost type,
                // passing an ActionDispatcher2 of variant 4 that also holds the activity.
                scannerHost.launch(new ActionDispatcher2(scannerHost, (byte) 4));
                return Unit.INSTANCE;
            }
            case 14: {
                ResultKt.throwOnFailure(obj);
                ScStartActivity scStartActivity = (ScStartActivity) this.captured;
                // Cases 14 to 16 serve the start, stop and toggle shortcuts: each moves its task
                // to the back, acts on the core according to the controller's running state, and
                // finishes the activity whatever that state was.
                scStartActivity.moveTaskToBack(true);
                if (!CoreHolder.controller.getIsRunning()) {
                    // Start is skipped when the core already reports running, so repeated taps do
                    // not start it twice.
                    CoreLogger.startService(scStartActivity);
                }
                scStartActivity.finish();
                return Unit.INSTANCE;
            }
            case 15: {
                ResultKt.throwOnFailure(obj);
                ScStopActivity scStopActivity = (ScStopActivity) this.captured;
                scStopActivity.moveTaskToBack(true);
                // Stop is called only while the core reports running.
                if (CoreHolder.controller.getIsRunning()) {
                    CoreLogger.stop(scStopActivity);
                }
                scStopActivity.finish();
                return Unit.INSTANCE;
            }
            case 16: {
                ResultKt.throwOnFailure(obj);
                ScSwitchActivity scSwitchActivity = (ScSwitchActivity) this.captured;
                scSwitchActivity.moveTaskToBack(true);
                // The toggle reads the running state once, then stops a running core or starts a
                // stopped one.
                if (CoreHolder.controller.getIsRunning()) {
                    CoreLogger.stop(scSwitchActivity);
                } else {
                    CoreLogger.startService(scSwitchActivity);
                }
                scSwitchActivity.finish();
                return Unit.INSTANCE;
            }
            case 17: {
                ResultKt.throwOnFailure(obj);
                iu3 sessionConfig = (iu3) this.captured;
                // Case 17 calls a on the gu3 held in field f of the iu3 target, passing the target
                // itself; a null target or a null field makes it a no-op.
                if (sessionConfig != null) {
                    gu3 callback = sessionConfig.f;
                    if (callback != null) {
                        callback.a(sessionConfig);
                    }
                }
                return Unit.INSTANCE;
            }
            case 18:
                ResultKt.throwOnFailure(obj);
                // Case 18 returns true when some installed activity resolves the
                // android.settings.VPN_SETTINGS action and false when none does; invoke passes
                // that Boolean through.
                return new Intent("android.settings.VPN_SETTINGS").resolveActivity(((SettingsViewModel) this.captured).context.getPackageManager()) != null;
            case 19:
                ResultKt.throwOnFailure(obj);
                ((SubEditActivity) this.captured).finish();
                return Unit.INSTANCE;
            case 20:
                ResultKt.throwOnFailure(obj);
                // Case 20 runs AccountManager.syncUpdaters with the view model's application.
                AccountManager.syncUpdaters(((SubscriptionViewModel) this.captured).application);
                return Unit.INSTANCE;
            case 21: {
                ResultKt.throwOnFailure(obj);
                List list3 = PerAppProxyDefaults.presets;
                Context context = ((PerAppProxyViewModel) this.captured).context;
                PackageManager packageManager = context.getPackageManager();
                // Case 21 builds the per-app proxy list, preset apps first and then every other
                // launcher app. Launcher activities are queried with flags 0 and collected into a
                // package-to-label map in query order.
                Iterable queryIntentActivities = packageManager.queryIntentActivities(new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER"), 0);
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(queryIntentActivities, 10));
                // Capacity comes from mapCapacity of the result count and never goes below 16: 30
                // activities give 30 / 0.75 + 1 = 41, while 5 activities still get 16.
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object obj3 : queryIntentActivities) {
                    // An app with several launcher activities keeps one entry under its package
                    // name, labelled by the last activity seen but placed where the first one was.
                    linkedHashMap.put(((ResolveInfo) obj3).activityInfo.packageName, ((ResolveInfo) obj3).loadLabel(packageManager).toString());
                }
                // Presets from listInstalledApps become entries flagged true, kept in the order
                // returned.
                List presets = PerAppProxyDefaults.listInstalledApps(context);
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(presets, 10));
                Iterator it = presets.iterator();
                while (it.hasNext()) {
                    Preset preset = (Preset) it.next();
                    arrayList.add(new AppEntry(true, preset.pkg, preset.title));
                }
                ArrayList packageNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    packageNames.add(((AppEntry) it2.next()).getPackageName());
                }
                // Preset package names go into a set so the filter below can drop them from the
                // launcher map.
                Set set = CollectionsKt.toSet(packageNames);
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    String str = (String) entry.getKey();
                    // The app's own package and every preset package are excluded, so no package
                    // appears in both parts of the result. Example: launcher packages A, own and C
                    // with preset C leave only A for the unflagged part.
                    if (!Equality.areEqual(str, context.getPackageName()) && !set.contains(str)) {
                        linkedHashMap2.put(entry.getKey(), entry.getValue());
                    }
                }
                Set entrySet = linkedHashMap2.entrySet();
                ArrayList arrayList2 = new ArrayList(linkedHashMap2.size());
                Iterator it3 = entrySet.iterator();
                while (it3.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it3.next();
                    arrayList2.add(new AppEntry(false, (String) entry2.getKey(), (String) entry2.getValue()));
                }
                // The unflagged apps are sorted with FocusComparators variant 24 and appended
                // after the presets, whose order is left as is.
                return CollectionsKt.plus(arrayList, CollectionsKt.sortedWith(arrayList2, new FocusComparators((byte) 24)));
            }
            case 22: {
                ResultKt.throwOnFailure(obj);
                CrashLogViewModel crashLogViewModel = (CrashLogViewModel) this.captured;
                Context context2 = crashLogViewModel.application;
                // Case 22 returns the crash log text from ter-crash.txt in the app's files
                // directory.
                File file = new File(context2.getFilesDir(), "ter-crash.txt");
                // A missing path, a directory or an empty file all give null without reading.
                if (!file.isFile() || file.length() <= 0) {
                    file = null;
                }
                if (file == null) {
                    return null;
                }
                Object obj4;
                try {
                    obj4 = FilesKt.readText(file, Charsets.UTF_8);
                } catch (Throwable e) {
                    // Any Throwable while reading is wrapped as a failed Result, which the return
                    // below turns into null, so read errors never reach invoke's caller.
                    obj4 = ResultKt.createFailure(e);
                }
                return (String) (obj4 instanceof Result.Failure ? null : obj4);
            }
            case 23: {
                ResultKt.throwOnFailure(obj);
                UpdateManager updateManager = UpdateManager.INSTANCE;
                // Case 23 asks the update URL for its size with a HEAD request and returns the
                // Content-Length as a Long, or null.
                String url = ((UpdateAvailable) this.captured).getInfo().getUrl();
                Response response;
                try {
                    // An invalid URL returns null before any request is made. Any Exception while
                    // building or executing the call also yields null.
                    if (!ManifestFieldsKt.isValidUrl(url)) {
                        return null;
                    }
                    OkHttpClient client = (OkHttpClient) UpdateManager.httpClient.getValue();
                    Request.Builder builder = new Request.Builder();
                    builder.url(url);
                    // HEAD fetches headers only, so the size is known without downloading the
                    // body; the request carries a fixed User-Agent.
                    builder.method("HEAD", null);
                    builder.header("User-Agent", "TER-Android/0.1");
                    Request request = builder.build();
                    response = client.newCall(request).execute();
                } catch (Exception e) {
                    return null;
                }
                // Accepted sizes: 1 byte up to 200 MiB
                Number number = null;
                try {
                    // Only status 200 with a numeric Content-Length header can produce a value.
                    // Any other status, a missing header or text such as "abc" leaves number null.
                    if (response.code() == 200) {
                        String contentLength = response.headers().get("Content-Length");
                        if (contentLength != null) {
                            number = StringsKt.toLongOrNull(contentLength);
                            if (number != null) {
                                long longValue = number.longValue();
                                // The bound 209715201 is exclusive: 209715200, which is 200 × 1024
                                // × 1024, passes, while 0, negative sizes and 209715201 become
                                // null.
                                if (1L > longValue || longValue >= 209715201L) {
                                    number = null;
                                }
                            }
                        }
                    }
                } catch (Throwable t) {
                    // If reading the headers throws, closeFinally closes the response and the
                    // Throwable is rethrown. An Exception is then caught and becomes null, while
                    // an Error escapes the case.
                    try {
                        CloseableKt.closeFinally(response, t);
                        throw t;
                    } catch (Exception e) {
                        return null;
                    }
                }
                try {
                    // On the normal path the response is closed before the size is returned; a
                    // failure while closing gives null instead of the size.
                    response.close();
                    return number;
                } catch (Exception e) {
                    return null;
                }
            }
            case 24: {
                ResultKt.throwOnFailure(obj);
                ey4 useCaseCamera = (ey4) this.captured;
                // When h.b() reports closed, nothing is set up and the block returns Unit.INSTANCE.
                if (useCaseCamera.h.b()) {
                    if (q91.I("CXCP")) {
                        Log.d("CXCP", "UseCaseCamera is closed before starting the CameraGraph, skipping setup.");
                    }
                } else {
                    // The graph to start is read from a.a() before the state update below, so this
                    // first result is the one checked and started, even though a.a() is called
                    // twice more afterwards.
                    d40 graph = useCaseCamera.a.a();
                    bz4 graphSource = useCaseCamera.a;
                    graphSource.c.b = graphSource.a();
                    y50 graphState = graphSource.b;
                    d40 newGraph = graphSource.a();
                    // Under the lock held in graphState.a, the graph recorded in d is replaced
                    // with the latest a.a() result and state e is forced to CLOSED.
                    synchronized (graphState.a) {
                        if (q91.I("CXCP")) {
                            Log.d("CXCP", "Camera graph updated from " + graphState.d + " to " + newGraph);
                        }
                        n40 current = graphState.e;
                        n40 closed = n40.CLOSED;
                        // A state not yet CLOSED is passed through CLOSING and then CLOSED by two
                        // calls to c; a state already CLOSED gets no transition calls, only the
                        // new graph.
                        if (current != closed) {
                            graphState.c(n40.CLOSING, null);
                            graphState.c(closed, null);
                        }
                        graphState.d = newGraph;
                        graphState.e = closed;
                    }
                    // If graph.k0.b() returns true, Errors.illegalState gets a "Cannot start ...
                    // after calling close()" message and the case stops before any trace or
                    // listener call; if that call returns, the block yields null.
                    if (graph.k0.b()) {
                        Errors.illegalState("Cannot start ", graph, " after calling close()");
                        return null;
                    }
                    // The trace section spans the listener notifications and the controller call
                    // and is ended right after them.
                    Trace.beginSection(graph + "#start");
                    Log.i("CXCP", "Starting " + graph);
                    ik1 listener = graph.X;
                    Log.d("CXCP", listener + " onGraphStarting");
                    // The listener's d field receives nk1.c first, then each entry of its c list
                    // receives nk1.c in list order.
                    listener.d.j(nk1.c);
                    for (sk1 sk : (List<sk1>) listener.c) {
                        sk.a.b(sk.a(), nk1.c);
                    }
                    s00 controller = graph.a0;
                    // controller.e() runs while holding the controller's q lock.
                    synchronized (controller.q) {
                        controller.e();
                    }
                    Trace.endSection();
                    // The map read here from a.f is passed later to the surface setup coroutine.
                    Map value = (Map) useCaseCamera.a.f.getValue();
                    ku3 ku3Var = (ku3) useCaseCamera.j.getValue();
                    // An iu3 value is taken from the f of ku3 only when hu3.c() on its e returns
                    // true; otherwise the lookup step below is skipped.
                    iu3 value2 = ((hu3) ku3Var.e.getValue()).c() ? (iu3) ku3Var.f.getValue() : null;
                    if (value2 != null) {
                        List list = Collections.unmodifiableList(value2.g.a);
                        Iterator iterator = value2.b().iterator();
                        Object candidate;
                        // First entry that is not already in the list
                        do {
                            // Scans value2.b() in order for the first nr0 not already in the
                            // unmodifiable view of value2.g.a. When all are present, candidate
                            // ends as null and nothing more happens here.
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (list.contains((nr0) candidate));
                        nr0 nr = (nr0) candidate;
                        if (nr != null) {
                            // When such an entry exists, a.b is called with a one-element list
                            // holding it. first requires that call to return a non-empty list and
                            // throws NoSuchElementException otherwise.
                            t24 t = (t24) CollectionsKt.first(useCaseCamera.a.b(CollectionUtils.singletonList(nr)));
                        }
                    }
                    if (q91.I("CXCP")) {
                        Log.d("CXCP", "Setting up Surfaces with UseCaseSurfaceManager");
                    }
                    // Surfaces are set up only when the same hu3.c() check passes; otherwise an
                    // error is logged when q91.K() returns true.
                    if (((hu3) ((ku3) useCaseCamera.j.getValue()).e.getValue()).c()) {
                        gz4 gz4Var = (gz4) useCaseCamera.i.getValue();
                        ku3 ku3Var2 = (ku3) useCaseCamera.j.getValue();
                        Job setup;
                        // Under the e lock of gz4Var, a set f, i or h each throws
                        // IllegalStateException before anything is started; the first two messages
                        // say surfaces are set up once and not after stopping.
                        synchronized (gz4Var.e) {
                            if (gz4Var.f != null) {
                                throw new IllegalStateException("Surfaces should only be set up once!");
                            }
                            if (gz4Var.i != null) {
                                throw new IllegalStateException("Surfaces being setup after stopped!");
                            }
                            if (gz4Var.h != null) {
                                throw new IllegalStateException("Check failed.");
                            }
                            List surfaces = (List) ku3Var2.g.getValue();
                            surfaceSetup: {
                                try {
                                    // incrementAll is tried first; if it throws mr0, no async
                                    // setup is started.
                                    DeferrableSurfaces.incrementAll(surfaces);
                                } catch (mr0 mr) {
                                    if (q91.P()) {
                                        Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed");
                                    }
                                    // On mr0 a coroutine holding ku3Var2 and the exception is
                                    // launched in gz4Var.a.a, and setup becomes an already
                                    // completed Deferred holding false. f stays unset on this
                                    // path.
                                    BuildersKt.launch(gz4Var.a.a, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new wo(ku3Var2, mr, null, (byte) 28));
                                    setup = CompletableDeferredKt.CompletableDeferred(Boolean.FALSE);
                                    break surfaceSetup;
                                }
                                // Otherwise the setup coroutine starts with async in the same
                                // scope, gets a completion handler holding the surfaces, and is
                                // stored in f, so any later run hits the once-only check above.
                                Deferred pr = BuildersKt.async(gz4Var.a.a, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new xg(ku3Var2, gz4Var, surfaces, value, graph, null));
                                setup = pr;
                                setup.invokeOnCompletion(new ye2(surfaces, (byte) 2));
                                gz4Var.f = pr;
                            }
                        }
                        // Both paths get the wd.d0 completion handler, attached after the lock is
                        // released.
                        setup.invokeOnCompletion(wd.d0);
                    } else if (q91.K()) {
                        Log.e("CXCP", "Unable to create capture session due to conflicting configurations");
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ResultKt.throwOnFailure(obj);
                UserAssetActivity userAssetActivity = (UserAssetActivity) this.captured;
                // Case 25 only asks the UserAssetActivity to reload its assets.
                userAssetActivity.reloadAssets();
                return Unit.INSTANCE;
            }
            case 26: {
                ResultKt.throwOnFailure(obj);
                b35 activeSession = (b35) this.captured;
                // Case 26 detaches the a35 value in the b35 target's Y; with none present it
                // returns at once.
                a35 a35Var = activeSession.Y;
                if (a35Var == null) {
                    return Unit.INSTANCE;
                }
                b72 b72Var = a35Var.Z;
                // a0.i(null) runs first. Then b72Var.f is called with jj1Var when both exist, and
                // with a35Var itself when b72Var exists; a null b72Var skips both calls.
                a35Var.a0.i(null);
                jj1 jj1Var = a35Var.Y;
                if (jj1Var != null && b72Var != null) {
                    b72Var.f(jj1Var);
                }
                if (b72Var != null) {
                    b72Var.f(a35Var);
                }
                // Y is cleared last, so a second run of this case finds null and returns early.
                activeSession.Y = null;
                return Unit.INSTANCE;
            }
            default:
                // The default case, reached as case 27, closes the ChannelCloser held in the
                // WorkerLock's closer field.
                ResultKt.throwOnFailure(obj);
                ((ChannelCloser) ((WorkerLock) this.captured).closer).close();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Runs one of fifteen small suspend bodies, chosen by the variant byte, and each reads app state
 * through the given Context: installed apps, a ruleset text, the animator setting, subscription
 * data, values in the shared MMKV store, the installed version or install permission. invoke asks
 * u for a new instance bound to the caller's continuation and then runs that instance's
 * invokeSuspend with Unit, so the receiving instance acts only as a template. The four variants
 * that touch the MMKV object directly hold its monitor and its own lock together, and release the
 * lock in finally.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.tencent.mmkv.MMKV;
import com.belvetec.ang.dto.AppInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AppSettingsLambda extends SuspendLambda {
    /**
     * Selects which body runs. Values 0 to 13 each have their own case, and any other value falls
     * to the default case, which u rebuilds as 14.
     */
    public final byte variant;
    /**
     * Context that every body reads from; it is passed unchanged to each copy that u creates.
     */
    public final Context appContext;

    public AppSettingsLambda(Context context, Continuation continuation, byte variant) {
        // Arity 2 matches invoke's two arguments, scope and completion.
        super(2, continuation);
        this.variant = variant;
        this.appContext = context;
    }

    @Override // unnamed.di1
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) completion;
        switch (this.variant) {
            case 0:
                return ((AppSettingsLambda) u(continuation, scope)).invokeSuspend(unit);
            case 1:
                return ((AppSettingsLambda) u(continuation, scope)).invokeSuspend(unit);
            case 2:
                return ((AppSettingsLambda) u(continuation, scope)).invokeSuspend(unit);
            case 3:
                return ((AppSettingsLambda) u(continuation, scope)).invokeSuspend(unit);
            case 4:
                return ((AppSettingsLambda) u(continuation, scope)).invokeSuspend(unit);
            case 5:
                return ((AppSettingsLambda) u(continuation, scope)).invokeSuspend(unit);
            case 6:
                return ((AppSettingsLambda) u(continuation, scope)).invokeSuspend(unit);
            case 7:
                return ((AppSettingsLambda) u(continuation, scope)).invokeSuspend(unit);
            case 8:
                return ((AppSettingsLambda) u(continuation, scope)).invokeSuspend(unit);
            case 9:
                return ((AppSettingsLambda) u(continuation, scope)).invokeSuspend(unit);
            case 10:
                return ((AppSettingsLambda) u(continuation, scope)).invokeSuspend(unit);
            case 11:
                return ((AppSettingsLambda) u(continuation, scope)).invokeSuspend(unit);
            case 12:
                return ((AppSettingsLambda) u(continuation, scope)).invokeSuspend(unit);
            case 13:
                return ((AppSettingsLambda) u(continuation, scope)).invokeSuspend(unit);
            default:
                return ((AppSettingsLambda) u(continuation, scope)).invokeSuspend(unit);
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation u(Continuation continuation, Object scope) {
        switch (this.variant) {
            case 0:
                return new AppSettingsLambda(this.appContext, continuation, (byte) 0);
            case 1:
                return new AppSettingsLambda(this.appContext, continuation, (byte) 1);
            case 2:
                return new AppSettingsLambda(this.appContext, continuation, (byte) 2);
            case 3:
                return new AppSettingsLambda(this.appContext, continuation, (byte) 3);
            case 4:
                return new AppSettingsLambda(this.appContext, continuation, (byte) 4);
            case 5:
                return new AppSettingsLambda(this.appContext, continuation, (byte) 5);
            case 6:
                return new AppSettingsLambda(this.appContext, continuation, (byte) 6);
            case 7:
                return new AppSettingsLambda(this.appContext, continuation, (byte) 7);
            case 8:
                return new AppSettingsLambda(this.appContext, continuation, (byte) 8);
            case 9:
                return new AppSettingsLambda(this.appContext, continuation, (byte) 9);
            case 10:
                return new AppSettingsLambda(this.appContext, continuation, (byte) 10);
            case 11:
                return new AppSettingsLambda(this.appContext, continuation, (byte) 11);
            case 12:
                return new AppSettingsLambda(this.appContext, continuation, (byte) 12);
            case 13:
                return new AppSettingsLambda(this.appContext, continuation, (byte) 13);
            default:
                return new AppSettingsLambda(this.appContext, continuation, (byte) 14);
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object result) {
        boolean flag = false;
        switch (this.variant) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                PackageManager packageManager = this.appContext.getPackageManager();
                // Flag 4096 is PackageManager.GET_PERMISSIONS, so each PackageInfo also carries
                // the permissions it requests.
                List<PackageInfo> installedPackages = packageManager.getInstalledPackages(4096);
                ArrayList arrayList = new ArrayList();
                for (PackageInfo packageInfo : installedPackages) {
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    // Packages without application info are skipped rather than listed with a
                    // blank label.
                    if (applicationInfo == null) {
                        continue;
                    }
                    String label = applicationInfo.loadLabel(packageManager).toString();
                    // Bit 1 is ApplicationInfo.FLAG_SYSTEM. Flags 0x81 give 1 > 0, so true, while
                    // flags 0x80 give false.
                    boolean isSystemApp = (applicationInfo.flags & 1) > 0;
                    arrayList.add(new AppInfo(label, Objects.requireNonNull(packageInfo.packageName), isSystemApp, 0));
                }
                return arrayList;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return FileHelper.loadRulesetText(this.appContext, "proxy_package_name");
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                // Reads the global animator duration scale and falls back to 1.0 when it is unset.
                // A scale of 0 gives false; 0.5 or 1.0 give true.
                if (Settings.Global.getFloat(this.appContext.getContentResolver(), "animator_duration_scale", 1.0f) > 0.0f) {
                    flag = true;
                }
                return Boolean.valueOf(flag);
            case 3:
                kotlin.ResultKt.throwOnFailure(result);
                return SubscriptionManager.currentUrl(this.appContext);
            case 4: {
                kotlin.ResultKt.throwOnFailure(result);
                MMKV mmkv = (MMKV) SecureStore.mmkv.getValue();
                // Holds the object monitor for threads in this process and the MMKV lock as well.
                // The unlock in finally releases the lock even when the check throws.
                synchronized (mmkv) {
                    mmkv.lock();
                    try {
                        // Passes d() plus one to h. Only when h returns true are n and then b
                        // called with the pending key, and the result is true when b returns
                        // false. If h returns false, the body throws IllegalStateException.
                        long counter = mmkv.d();
                        if (mmkv.h(counter + 1L)) {
                            mmkv.n("pending_sub_url");
                            flag = !mmkv.b("pending_sub_url");
                        } else {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                    } finally {
                        mmkv.unlock();
                    }
                }
                return Boolean.valueOf(flag);
            }
            case 5:
                kotlin.ResultKt.throwOnFailure(result);
                return SubscriptionManager.currentHandover(this.appContext);
            case 6: {
                kotlin.ResultKt.throwOnFailure(result);
                MMKV mmkv = (MMKV) SecureStore.mmkv.getValue();
                synchronized (mmkv) {
                    mmkv.lock();
                    try {
                        long current = mmkv.d();
                        // Takes the same step as variant 4 but returns the value passed to h. For
                        // a d() of 7, the caller receives 8 when h accepts it.
                        Long boxLong = Long.valueOf(current + 1L);
                        if (mmkv.h(boxLong.longValue())) {
                            return boxLong;
                        }
                        throw new IllegalStateException("Check failed.".toString());
                    } finally {
                        mmkv.unlock();
                    }
                }
            }
            case 7:
                kotlin.ResultKt.throwOnFailure(result);
                return SubscriptionManager.pendingSubscriptionUrl(this.appContext);
            case 8: {
                kotlin.ResultKt.throwOnFailure(result);
                Context context = this.appContext;
                // Runs action 3 of ContextStoreAction through SecureStore.withStore and returns
                // whatever that yields.
                return SecureStore.withStore(context, new ContextStoreAction(context, 3));
            }
            case 9: {
                kotlin.ResultKt.throwOnFailure(result);
                MMKV mmkv = (MMKV) SecureStore.mmkv.getValue();
                synchronized (mmkv) {
                    mmkv.lock();
                    try {
                        // Wraps the store, which is already locked. The result of the first
                        // consumeFlag is dropped, and only the trial handover flag's result is
                        // returned.
                        LockedStore mmkvWithId = new LockedStore(mmkv);
                        mmkvWithId.a();
                        mmkvWithId.consumeFlag("pending_sub_url");
                        flag = mmkvWithId.consumeFlag("trial_handover_v1");
                    } finally {
                        mmkv.unlock();
                    }
                }
                return Boolean.valueOf(flag);
            }
            case 10:
                kotlin.ResultKt.throwOnFailure(result);
                // Variants 10 and 12 run the same call.
                return SubscriptionManager.accessCode(this.appContext);
            case 11: {
                kotlin.ResultKt.throwOnFailure(result);
                MMKV mmkv = (MMKV) SecureStore.mmkv.getValue();
                synchronized (mmkv) {
                    mmkv.lock();
                    try {
                        // Returns d(), boxed, while both locks are held; the finally block still
                        // unlocks after the value is computed.
                        return Long.valueOf(mmkv.d());
                    } finally {
                        mmkv.unlock();
                    }
                }
            }
            case 12:
                kotlin.ResultKt.throwOnFailure(result);
                return SubscriptionManager.accessCode(this.appContext);
            case 13: {
                kotlin.ResultKt.throwOnFailure(result);
                long installedVersionCode = UpdateManager.getInstalledVersionCode(this.appContext);
                Long versionCode = Long.valueOf(installedVersionCode);
                // Pairs the installed version code with a fixed string constant.
                return new kotlin.Pair(versionCode, "LKrTZJhmtDgi1TIBixb4d5uPs75mKKlXCxISjHa+SKY=");
            }
            default:
                kotlin.ResultKt.throwOnFailure(result);
                // Default case, reached by variant 14 or any value outside 0 to 13.
                return UpdateManager.canInstallPackages(this.appContext);
        }
    }
}

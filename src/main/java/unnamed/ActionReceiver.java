/*
 * Dispatches a received broadcast according to kind, a tag fixed at construction, and casts target
 * to the type that tag expects. Kind 0 notifies a handler. Kind 1 turns power, battery or storage
 * actions into a boolean for a ConstraintTracker. Kind 2 tells a function whether the result code
 * is -1. Kind 3 sets the state of a quick-settings tile held through a SoftReference. Every other
 * kind writes two numbers from the intent into a VpnViewModel's UI state. If kind and the target's
 * type disagree, the cast throws ClassCastException when a broadcast arrives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvetec.ang.service.QSTileService;

import java.lang.ref.SoftReference;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionReceiver extends BroadcastReceiver {
    /**
     * Set at construction and never changed; it picks both the branch in onReceive and the type
     * that target is cast to.
     */
    public final byte kind;
    /**
     * Not final, so it can be replaced after construction; its required type depends on kind, and
     * a mismatch shows up only when onReceive runs.
     */
    public Object target;

    public ActionReceiver(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isPowerConnected;
        switch (this.kind) {
            case 0:
                ((BaseHandler) this.target).onReceived();
                return;
            case 1:
                ConstraintTracker tracker = (ConstraintTracker) this.target;
                // tracker.mode picks the source: 0 is power, 1 is battery level, and any
                // other value is storage. Each source reports a single boolean through update.
                switch (tracker.mode) {
                    case 0:
                        // A null action returns without logging; any non-null action is logged
                        // before it is matched, even if it is then ignored.
                        String action = intent.getAction();
                        if (action != null) {
                            LogCenter.get().debug(PowerTag.TAG, "Received ".concat(action));
                            // Two actions count as connected and two as disconnected; any other
                            // action returns without calling update, so the tracker keeps its last
                            // value.
                            switch (action) {
                                case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                    isPowerConnected = false;
                                    break;
                                case "android.os.action.DISCHARGING":
                                    isPowerConnected = false;
                                    break;
                                case "android.os.action.CHARGING":
                                    isPowerConnected = true;
                                    break;
                                case "android.intent.action.ACTION_POWER_CONNECTED":
                                    isPowerConnected = true;
                                    break;
                                default:
                                    return;
                            }
                            tracker.update(Boolean.valueOf(isPowerConnected));
                            return;
                        }
                        return;
                    case 1:
                        // The action is read again after this null check, and both reads must be
                        // non-null to reach the match.
                        if (intent.getAction() != null) {
                            LogCenter.get().debug(BatteryTag.TAG, "Received " + intent.getAction());
                            String action2 = intent.getAction();
                            if (action2 != null) {
                                // The hash comparison only narrows the candidate action, and
                                // equals then confirms it, so a different string with a colliding
                                // hash is still ignored. Battery low gives false and battery okay
                                // gives true.
                                int hashCode = action2.hashCode();
                                if (hashCode != -1980154005) {
                                    if (hashCode == 490310653 && action2.equals("android.intent.action.BATTERY_LOW")) {
                                        tracker.update(Boolean.FALSE);
                                        return;
                                    }
                                    return;
                                } else if (action2.equals("android.intent.action.BATTERY_OKAY")) {
                                    tracker.update(Boolean.TRUE);
                                    return;
                                } else {
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    default:
                        // Same pattern as the battery branch: storage low gives false, storage ok
                        // gives true, and anything else is dropped after logging.
                        if (intent.getAction() != null) {
                            LogCenter.get().debug(StorageTag.TAG, "Received " + intent.getAction());
                            String action3 = intent.getAction();
                            if (action3 != null) {
                                int hashCode2 = action3.hashCode();
                                if (hashCode2 != -1181163412) {
                                    if (hashCode2 == -730838620 && action3.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                        tracker.update(Boolean.TRUE);
                                        return;
                                    }
                                    return;
                                } else if (action3.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                    tracker.update(Boolean.FALSE);
                                    return;
                                } else {
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                }
            // Every path in case 1 returns, so control never falls into this case. The function
            // gets true only when the receiver's result code is -1, and false for any other code.
            case 2:
                ((Function1) this.target).invoke(getResultCode() == -1);
                return;
            case 3:
                // The tile is held softly, so get() can return null once the tile is gone; each
                // branch then skips setState instead of failing.
                QSTileService qSTileService = (QSTileService) ((SoftReference) this.target).get();
                // A null intent, or a missing extra that defaults to 0, matches no key below and
                // returns. Keys 11 and 31 set state 2; keys 12, 32 and 41 set state 1; any other
                // key does nothing.
                Integer valueOf = intent != null ? Integer.valueOf(intent.getIntExtra("key", 0)) : null;
                if (valueOf != null && valueOf.intValue() == 11) {
                    if (qSTileService != null) {
                        qSTileService.setState(2);
                        return;
                    }
                    return;
                } else if (valueOf != null && valueOf.intValue() == 12) {
                    if (qSTileService != null) {
                        qSTileService.setState(1);
                        return;
                    }
                    return;
                } else if (valueOf != null && valueOf.intValue() == 31) {
                    if (qSTileService != null) {
                        qSTileService.setState(2);
                        return;
                    }
                    return;
                } else if (valueOf != null && valueOf.intValue() == 32) {
                    if (qSTileService != null) {
                        qSTileService.setState(1);
                        return;
                    }
                    return;
                } else if (valueOf == null || valueOf.intValue() != 41) {
                    return;
                } else {
                    if (qSTileService != null) {
                        qSTileService.setState(1);
                        return;
                    }
                    return;
                }
            default:
                // "content" carries two '|'-separated numbers
                if (intent != null && intent.getIntExtra("key", 0) == 9001) {
                    String content = intent.getStringExtra("content");
                    if (content != null) {
                        List parts = StringsKt.split(content, new char[]{'|'}, false, 0);
                        String first = (String) CollectionsKt.getOrNull(parts, 0);
                        if (first != null) {
                            Long firstParsed = PackageUtils.parseLongOrNull(first);
                            if (firstParsed != null) {
                                long firstValue = firstParsed.longValue();
                                String second = (String) CollectionsKt.getOrNull(parts, 1);
                                if (second != null) {
                                    Long secondParsed = PackageUtils.parseLongOrNull(second);
                                    if (secondParsed != null) {
                                        long secondValue = secondParsed.longValue();
                                        MutableStateFlow stateFlow = ((VpnViewModel) this.target).uiState;
                                        // Compare-and-set loop: it reads the current HomeState,
                                        // builds a copy holding firstValue and secondValue, and
                                        // tries again if another writer changed uiState in
                                        // between. This way a concurrent update is not overwritten
                                        // with stale fields.
                                        while (true) {
                                            Object value = stateFlow.getValue();
                                            HomeState homeState = (HomeState) value;
                                            if (stateFlow.compareAndSet(value, HomeState.copy$default(homeState, null, null, 0, null, null, null, null, null, false, null, firstValue, secondValue, null, 0, false, false, null, false, null, false, false, 0, null, false, null, false, 0, null, null, false, false, null, null, null, 0, -3073, 63))) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
        }
    }

    /**
     * Defaults to kind 3 with an empty SoftReference, so get() yields null and broadcasts change
     * no tile until target is replaced.
     */
    public ActionReceiver() {
        this.kind = 3;
        this.target = new SoftReference<>(null);
    }
}

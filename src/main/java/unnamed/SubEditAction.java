package unnamed;

import android.text.TextUtils;

import androidx.work.ExistingPeriodicWorkPolicy;

import com.belvetec.ang.AngApplication;
import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.dto.entities.SubscriptionItem;
import com.belvetec.ang.ui.subscription.SubEditActivity;

import java.util.Set;

import online.lanvetro.ter.R;

/**
 * The subscription editor's one-argument actions. Kind 11 keeps the profiles whose config type is
 * not in the target set (the profiles the editor offers as pre and next profile). Kind 18 saves the
 * edited subscription: refused (false) without remarks, with a URL that is no web address or plain
 * http while insecure URLs are not allowed, or with auto update under 15 minutes; else stored, its
 * update scheduled anew (REPLACE: AccountManager.scheduleUpdate, which cancels it when auto update
 * is off and skips an empty URL), a refresh asked for, a toast, and the editor finished (true).
 * The pending merged class ActionDispatcher2 holds these two bodies as its kinds 11 and 18; it cannot
 * come into the build whole yet (its other kinds need the main screen, the routing editor and the
 * scanner), and SubEditActivity points back to it when it does.
 * Other names its callers used: ActionDispatcher2 (kinds 11, 18); SettingsRepository.scheduleUpdate
 * (AccountManager.scheduleUpdate), UpdatePolicy (ExistingPeriodicWorkPolicy), PreferenceStore
 * (MmkvStore), ToastHelper.showInfo (ToastUtils.show).
 */
public final class SubEditAction implements Callback1 {
    public final Object target;
    public final byte kind;

    public SubEditAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object it) {
        if (kind == 11) {
            return !((Set) target).contains(((ProfileItem) it).getConfigType());
        }
        SubEditActivity activity = (SubEditActivity) target;
        SubscriptionItem item = (SubscriptionItem) it;
        if (TextUtils.isEmpty(item.getRemarks())) {
            return false;
        }
        if (item.getUrl().length() > 0 && (!ExternalLinks.isValidUrl(item.getUrl())
                || (!ExternalLinks.isSecureUrl(item.getUrl()) && !item.getAllowInsecureUrl()))) {
            return false;
        }
        if (item.getAutoUpdate() && item.getUpdateInterval() < 15) {
            return false;
        }
        MmkvStore.saveSubscription(activity.getSubId(), item);
        AngApplication application = AngApplication.application;
        if (application == null) {
            Equality.throwUninitialized("application");
            throw null;
        }
        AccountManager.scheduleUpdate(application, activity.getSubId(), ExistingPeriodicWorkPolicy.REPLACE);
        PrefChangeTracker.requestRefresh();
        ToastUtils.show(activity, R.string.toast_success);
        activity.finish();
        return true;
    }
}

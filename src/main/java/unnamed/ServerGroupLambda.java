/*
 * Backs the group activity's actions with one selector byte: reading the guid and subscription id
 * from the intent, checking whether this group is the running selection, closing, and deleting.
 */
package unnamed;

import android.content.Intent;

import com.belvetec.ang.ui.server.ServerGroupActivity;

import kotlin.Unit;

import online.lanvetro.ter.R;

public final class ServerGroupLambda implements Callback2 {
    public final byte switchId;

    public ServerGroupLambda(ServerGroupActivity fixedReference, byte switchId) {
        this.switchId = switchId;
        this.activity = fixedReference;
    }

    public final ServerGroupActivity activity;

    @Override
    public final Object invoke() {
        byte b = switchId;
        boolean z = false;
        final ServerGroupActivity activity = this.activity;
        switch (b) {
            case 0:
                int i = ServerGroupActivity.J0;
                String stringExtra = activity.getIntent().getStringExtra("guid");
                // A missing guid extra becomes an empty string, so later length and equality
                // checks never see null.
                return stringExtra == null ? "" : stringExtra;
            case 1:
                int i2 = ServerGroupActivity.J0;
                // True only when three things hold: the intent says the service is running, the
                // guid is non-empty, and it matches the server currently selected in the store.
                if (activity.getIntent().getBooleanExtra("isRunning", false) && activity.v().length() > 0) {
                    String v = activity.v();
                    boolean z2 = MmkvStore.ready;
                    if (Equality.areEqual(v, MmkvStore.getSelectServer())) {
                        z = true;
                    }
                }
                return z;
            case 2:
                int i3 = ServerGroupActivity.J0;
                // Unlike the guid, this may return null when the extra is absent.
                return activity.getIntent().getStringExtra("subscriptionId");
            case 3:
                int i4 = ServerGroupActivity.J0;
                activity.finish();
                return Unit.INSTANCE;
            default:
                int i5 = ServerGroupActivity.J0;
                // An empty guid does nothing. The currently selected server cannot be deleted and
                // only shows a toast.
                if (activity.v().length() != 0) {
                    String v2 = activity.v();
                    boolean z3 = MmkvStore.ready;
                    if (Equality.areEqual(v2, MmkvStore.getSelectServer())) {
                        ToastUtils.show(activity, R.string.toast_action_not_allowed);
                    } else {
                        // The removal happens before the result intent is built, so the caller
                        // gets "deleted" only after the store has dropped the entry.
                        MmkvStore.removeServer(activity.v());
                        String guid = activity.v();
                        guid.getClass();
                        // Report the deletion back to the caller before closing
                        Intent intent = new Intent();
                        intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_ACTION", "deleted");
                        intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_GUID", guid);
                        intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_RESTART_SERVICE", false);
                        // -1 is Activity.RESULT_OK. The extras tell the caller which guid was
                        // deleted and that the service need not restart.
                        activity.setResult(-1, intent);
                        activity.finish();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

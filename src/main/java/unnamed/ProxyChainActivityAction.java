/*
 * A callback bound to one ServerProxyChainActivity whose mode byte picks what invoke does. Modes 0
 * to 2 read the launching intent and the store and return a value. Mode 3 closes the activity. Any
 * other mode deletes the server identified by v(), unless that server is the selected one.
 */
package unnamed;

import android.content.Intent;

import com.belvetec.ang.ui.server.ServerProxyChainActivity;

import kotlin.Unit;

import online.lanvetro.ter.R;

public final class ProxyChainActivityAction implements Callback2 {
    public final byte mode;
    public final ServerProxyChainActivity activity;

    public ProxyChainActivityAction(ServerProxyChainActivity serverProxyChainActivity, byte mode) {
        this.mode = mode;
        this.activity = serverProxyChainActivity;
    }

    @Override
    public final Object invoke() {
        byte switchingField = this.mode;
        ServerProxyChainActivity serverProxyChainActivity = this.activity;
        switch(switchingField) {
            case 1:
                int i1 = ServerProxyChainActivity.D0;
                // Is true only when the intent flagged isRunning, v() is non-empty and v() equals
                // the server selected in MmkvStore. A missing isRunning extra counts as false.
                return serverProxyChainActivity.getIntent().getBooleanExtra("isRunning", false) && serverProxyChainActivity.v().length() > 0 && Equality.areEqual(serverProxyChainActivity.v(), MmkvStore.getSelectServer());
            case 0:
                int i = ServerProxyChainActivity.D0;
                String stringExtra = serverProxyChainActivity.getIntent().getStringExtra("guid");
                // A missing guid extra becomes an empty string, so this mode never returns null.
                return stringExtra == null ? "" : stringExtra;
            case 2:
                int i2 = ServerProxyChainActivity.D0;
                // Unlike mode 0, this returns null when the extra is absent.
                return serverProxyChainActivity.getIntent().getStringExtra("subscriptionId");
            case 3:
                int i3 = ServerProxyChainActivity.D0;
                serverProxyChainActivity.finish();
                return Unit.INSTANCE;
            default:
                int i4 = ServerProxyChainActivity.D0;
                // An empty v() leaves nothing to delete, so the action only returns Unit and the
                // activity stays open.
                if (serverProxyChainActivity.v().length() != 0) {
                    if (Equality.areEqual(serverProxyChainActivity.v(), MmkvStore.getSelectServer())) {
                        // The selected server is never removed. The user sees a toast and the
                        // activity is not finished.
                        ToastUtils.show(serverProxyChainActivity, R.string.toast_action_not_allowed);
                    } else {
                        MmkvStore.removeServer(serverProxyChainActivity.v());
                        String v = serverProxyChainActivity.v();
                        // The result carries a "deleted" action, the removed guid and
                        // restart-service false, so the caller can update its list. setResult runs
                        // before finish so that the result is delivered.
                        Intent intent = new Intent();
                        intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_ACTION", "deleted");
                        intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_GUID", v);
                        intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_RESTART_SERVICE", false);
                        serverProxyChainActivity.setResult(-1, intent);
                        serverProxyChainActivity.finish();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

package unnamed;

import android.content.Intent;

import com.belvetec.ang.ui.server.ServerCustomConfigActivity;

import kotlin.Unit;
import online.lanvetro.ter.R;

/**
 * The custom config editor's lambdas, as its siblings (ServerGroupLambda, ProxyChainActivityAction)
 * have them: kind 0 the guid extra (empty when missing), 1 whether saving restarts the service
 * (launched with isRunning for the selected server), 2 back (finishes), 3 the confirmed delete (the
 * selected server is refused with a toast; otherwise the profile goes and the result says so).
 */
public final class CustomConfigLambda implements Action0 {
    private final ServerCustomConfigActivity activity;
    private final byte kind;

    public CustomConfigLambda(ServerCustomConfigActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                String guid = activity.getIntent().getStringExtra("guid");
                return guid == null ? "" : guid;
            }
            case 1:
                return activity.getIntent().getBooleanExtra("isRunning", false) && activity.getGuid().length() > 0
                        && Equality.areEqual(activity.getGuid(), MmkvStore.getSelectServer());
            case 2:
                activity.finish();
                return Unit.INSTANCE;
            default: {
                String guid = activity.getGuid();
                if (guid.length() != 0) {
                    if (Equality.areEqual(guid, MmkvStore.getSelectServer())) {
                        ToastUtils.show(activity, R.string.toast_action_not_allowed);
                    } else {
                        MmkvStore.removeServer(guid);
                        Intent intent = new Intent();
                        intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_ACTION", "deleted");
                        intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_GUID", guid);
                        intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_RESTART_SERVICE", false);
                        activity.setResult(-1, intent);
                        activity.finish();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

package unnamed;

import android.content.Intent;

import kotlin.Unit;
import online.lanvetro.ter.R;

/**
 * The confirmed delete of a profile editor (kind 9): closes the confirmation and, for a stored
 * profile, deletes it and finishes with the "deleted" result, as the group and chain editors do
 * (ServerGroupLambda, ProxyChainActivityAction); the selected server cannot be deleted (a toast).
 * Other names its callers used: Closeable2 (ProfileEditActivity).
 */
public final class ConfirmAction implements Action0, Action1 {
    private final ProfileEditorActivity activity;
    private final MutableState showDeleteConfirm;
    private final Action1 action;

    public ConfirmAction(ProfileEditorActivity activity, MutableState showDeleteConfirm, byte kind) {
        this.activity = activity;
        this.showDeleteConfirm = showDeleteConfirm;
        this.action = null;
    }

    /** BuildersKt's backup screen (kinds 1 WebDAV save, 2 backup, 3 restore): closes the dialog and hands its choice on. */
    public ConfirmAction(Action1 action, MutableState flag, byte kind) {
        this.activity = null;
        this.showDeleteConfirm = flag;
        this.action = action;
    }

    @Override
    public Object invoke(Object value) {
        showDeleteConfirm.setValue(Boolean.FALSE);
        return action.invoke(value);
    }

    @Override
    public Object invoke() {
        showDeleteConfirm.setValue(Boolean.FALSE);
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

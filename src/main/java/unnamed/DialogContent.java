package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import online.lanvetro.ter.R;

/**
 * The top bar of a profile editor (ProfileEditorActivity.confirmDeleteDialog): back (closes the
 * editor), the title (the config type), delete (for a stored profile: asks to confirm) and save.
 * Other names its callers used: ProfileTopBar (ProfileEditActivity); its actions are the pending
 * ScreenContent kind 4.
 */
public final class DialogContent implements Function2 {
    private final String title;
    private final ProfileEditorActivity activity;
    private final MutableState showDeleteConfirm;
    private final Action0 onSave;

    public DialogContent(String title, ProfileEditorActivity activity, MutableState showDeleteConfirm, Action0 onSave) {
        this.title = title;
        this.activity = activity;
        this.showDeleteConfirm = showDeleteConfirm;
        this.onSave = onSave;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        Context context = (Context) c.consume(Locals.CONTEXT);
        PlainViews.row((r, ch) -> {
            UiComposer row = (UiComposer) r;
            PlainViews.icon(R.drawable.ic_arrow_back_24dp, context.getString(R.string.acc_back), () -> {
                activity.finish();
                return Unit.INSTANCE;
            }, row);
            PlainViews.text(title, row);
            row.startReplaceGroup(activity.getGuid().length() > 0 ? 1 : 0);
            if (activity.getGuid().length() > 0) {
                PlainViews.icon(R.drawable.ic_delete_24dp, context.getString(R.string.acc_delete), () -> {
                    showDeleteConfirm.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, row);
            }
            row.endGroup(false);
            PlainViews.icon(R.drawable.ic_fab_check, context.getString(R.string.acc_save), onSave, row);
            return Unit.INSTANCE;
        }, c);
        return Unit.INSTANCE;
    }
}

/*
 * Captures one confirmDeleteDialog call's activity, title, save action, content and flags, so the
 * composer can call that method again later on the same activity with the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ProfileEditorActivity.confirmDeleteDialog (kind 1): runs it again with its arguments. */
public final class ScreenRestartBlock implements Function2 {
    private final ProfileEditorActivity activity;
    private final String title;
    private final Action0 onSave;
    private final ActionHandler content;
    private final int changed;

    public ScreenRestartBlock(ProfileEditorActivity activity, String title, Action0 onSave, ActionHandler content, int changed, byte kind) {
        this.activity = activity;
        this.title = title;
        this.onSave = onSave;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The call goes back to the captured activity instance, and the flags are passed with bit
        // 1 set, so 0 becomes 1.
        activity.confirmDeleteDialog(title, onSave, content, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

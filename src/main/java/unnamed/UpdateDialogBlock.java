package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of UpdateDialog.UpdateDialogContent: runs it again with the arguments it had.
 * Other name: ComposeContentLambda kind 23.
 */
public final class UpdateDialogBlock implements Function2 {
    private final Action0 onLater;
    private final Action0 onInstall;
    private final Action0 onCheck;
    private final int changed;

    public UpdateDialogBlock(Action0 onLater, Action0 onInstall, Action0 onCheck, int changed) {
        this.onLater = onLater;
        this.onInstall = onInstall;
        this.onCheck = onCheck;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        UpdateDialog.UpdateDialogContent(onLater, onInstall, onCheck, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import online.lanvetro.ter.R;

/**
 * A merged class of composable lambda bodies (TerComposables' TRANSITION_C, kind 1; there named
 * ContentLambdas, which is another pending class). No caller composes that constant and the tree holds
 * no body for it, so it throws. Kinds 2 and 3 are the backup and restore dialogs' icons (BuildersKt's
 * backupSettingsScreen): a plain icon.
 */
public final class TransitionLambdas implements Function2, Function3 {
    public final byte kind;

    public TransitionLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 2 || kind == 3) {
            PlainViews.icon(kind == 2 ? R.drawable.ic_backup_24dp : R.drawable.ic_restore_24dp, null, null, (UiComposer) composer);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("no lambda body for kind " + kind);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("no lambda body for kind " + kind);
    }
}

package unnamed;

import com.belvetec.ang.ui.AboutActivity;
import com.belvetec.ang.ui.backup.BackupActivity;
import com.belvetec.ang.ui.logcat.LogcatActivity;
import com.belvetec.ang.ui.main.MainActivity;
import com.belvetec.ang.ui.perappproxy.PerAppProxyActivity;

import online.lanvetro.ter.ui.TerHomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A merged restart lambda class: runs a composable again with the changed bits it first had,
 * forced; kind picks the body. Kind 0 is AboutActivity.Content, kind 2 TerHomeActivity.Content,
 * kind 21 MainActivity.Content, kind 27 PerAppProxyActivity.Content, kind 5 BackupActivity.Content,
 * kind 18 LogcatActivity.Content.
 * Other kinds throw: their bodies belong to callers not in the build yet.
 * The pending LambdaDispatcher holds these bodies too (kinds 0/5/18/21/27, calling GroupContent).
 */
public final class ActivityContentRestart implements Function2 {
    public final Object target;
    public final int changed;
    public final byte kind;

    public ActivityContentRestart(Object target, int changed, byte kind) {
        this.target = target;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        switch (kind) {
            case 0:
                ((AboutActivity) target).Content(changed | 1, (UiComposer) composer);
                return Unit.INSTANCE;
            case 2:
                ((TerHomeActivity) target).Content(changed | 1, (UiComposer) composer);
                return Unit.INSTANCE;
            case 5:
                ((BackupActivity) target).Content(changed | 1, (UiComposer) composer);
                return Unit.INSTANCE;
            case 18:
                ((LogcatActivity) target).Content(changed | 1, (UiComposer) composer);
                return Unit.INSTANCE;
            case 21:
                ((MainActivity) target).Content(changed | 1, (UiComposer) composer);
                return Unit.INSTANCE;
            case 27:
                ((PerAppProxyActivity) target).Content(changed | 1, (UiComposer) composer);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda body for kind " + kind);
        }
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of QrComposeUtils.scanCard: runs it again with the arguments it had. */
public final class RestartLambda implements Function2 {
    private final Action0 onClick;
    private final int changed;

    public RestartLambda(Action0 onClick, int changed, byte kind) {
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        QrComposeUtils.scanCard(onClick, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

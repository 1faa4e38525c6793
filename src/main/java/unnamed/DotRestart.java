package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged restart blocks of QrComposeUtils' argument-less composables: kind 5 statusDot. Other
 * kinds are in no file of the tree and throw.
 */
public final class DotRestart implements Function2 {
    private final int changed;
    private final byte kind;

    public DotRestart(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (kind != 5) {
            throw new UnsupportedOperationException("DotRestart kind " + kind);
        }
        QrComposeUtils.statusDot(changed | 1, (UiComposer) composer);
        return Unit.INSTANCE;
    }
}

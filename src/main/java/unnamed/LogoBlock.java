package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of TerComponentsKt.Logo: runs it again with the arguments it had. */
public final class LogoBlock implements Function2 {
    private final int size;
    private final int cornerRadius;
    private final int changed;

    public LogoBlock(int size, int cornerRadius, int changed) {
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        TerComponentsKt.Logo(size, cornerRadius, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

/*
 * Re-runs TerComponentsKt.ThemeWrapper from its restart scope, using the content and change flags
 * from the first call. The composer comes in as the first argument, and the second argument is
 * never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of TerComponentsKt.ThemeWrapper (kind 6): runs it again with the arguments it had. */
public final class ThemeWrapperBlock implements Function2 {
    private final ActionHandler content;
    private final int changed;
    private final byte kind;

    public ThemeWrapperBlock(ActionHandler content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only kind 6 has a body; any other kind throws instead of running.
        if (kind != 6) {
            throw new IllegalStateException("ThemeWrapperBlock kind " + kind);
        }
        TerComponentsKt.ThemeWrapper(content, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

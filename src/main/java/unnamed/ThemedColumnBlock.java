/*
 * Keeps ThemedColumn's modifier, content, change flags and defaults mask, and on invoke calls
 * ThemedColumn again with them on the given composer. The defaults mask passes through unchanged,
 * while changed gets its low bit set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of TerComponentsKt.ThemedColumn: runs it again with the arguments it had. */
public final class ThemedColumnBlock implements Function2 {
    private final ContentState modifier;
    private final ActionHandler content;
    private final int changed;
    private final int defaults;

    public ThemedColumnBlock(ContentState modifier, ActionHandler content, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets bit 0, so 4 becomes 5 and the re-run is marked forced; the second
        // invoke argument is ignored.
        TerComponentsKt.ThemedColumn(modifier, content, (UiComposer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

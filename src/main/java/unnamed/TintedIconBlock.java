/*
 * Stores TintedIcon's icon, tint, size and change flags, and replays that call on the composer it
 * is handed. The icon is a boxed Integer and is passed on as it is.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of TerComponentsKt.TintedIcon: runs it again with the arguments it had. */
public final class TintedIconBlock implements Function2 {
    private final Integer icon;
    private final long tint;
    private final int size;
    private final int changed;

    public TintedIconBlock(Integer icon, long tint, int size, int changed) {
        this.icon = icon;
        this.tint = tint;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets bit 0, the forced bit, so 2 becomes 3; the force argument is unused.
        TerComponentsKt.TintedIcon(icon, tint, size, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

/*
 * Keeps every argument InfoTile was called with, with the icon held as an int resource id. When
 * invoked as the restart block, it calls InfoTile again with them on the composer it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs TerComposables.InfoTile again, forced.
 */
public final class TileRestart implements Function2 {
    private final String title;
    private final String value;
    private final Action0 onClick;
    private final ContentState modifier;
    private final int icon;
    private final int changed;

    public TileRestart(String title, String value, Action0 onClick, ContentState modifier, int icon, int changed) {
        this.title = title;
        this.value = value;
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Setting bit 0 of changed marks the call forced, so 6 becomes 7; the force argument
        // itself is not read.
        TerComposables.InfoTile(title, value, onClick, modifier, icon, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

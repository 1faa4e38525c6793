/*
 * Keeps the arguments of one StatItem call so that it can be run again later with the composer
 * handed in, drawing the same stat.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs TerComposables.StatItem again, forced.
 */
public final class StatRestart implements Function2 {
    private final int icon;
    private final long iconColor;
    private final String caption;
    private final String value;
    private final ContentState modifier;
    private final int changed;

    public StatRestart(int icon, long iconColor, String caption, String value, ContentState modifier, int changed) {
        this.icon = icon;
        this.iconColor = iconColor;
        this.caption = caption;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The saved change flags get bit 1 ORed in, which is what forces the rerun; the force
        // argument itself is not read.
        TerComposables.StatItem(icon, iconColor, caption, value, modifier, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

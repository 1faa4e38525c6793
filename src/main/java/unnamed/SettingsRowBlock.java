/*
 * Captures a settings row's arguments so that a later invoke(composer, force) can call
 * TerComponentsKt.SettingsRow with them again; the composer is cast to UiComposer and force is
 * never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart block of TerComponentsKt.SettingsRow: runs it again with the arguments it had. */
public final class SettingsRowBlock implements Function2 {
    private final String title;
    private final String subtitle;
    private final Action0 onClick;
    private final boolean showDivider;
    private final long titleColor;
    private final Function3 trailing;
    private final int changed;
    private final int defaults;

    public SettingsRowBlock(String title, String subtitle, Action0 onClick, boolean showDivider, long titleColor, Function3 trailing, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.showDivider = showDivider;
        this.titleColor = titleColor;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Sets the lowest bit of changed on every rerun, so a stored 6 is passed as 7 and a stored
        // 7 stays 7; defaults goes on unchanged.
        TerComponentsKt.SettingsRow(title, subtitle, onClick, showDivider, titleColor, trailing, (UiComposer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

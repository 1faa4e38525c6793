package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of TerComponentsKt.ActionButton; the tree's ChainedInvoker kind 2 is another version of it: runs it again with the arguments it had. */
public final class ActionButtonBlock implements Function2 {
    private final String label;
    private final Action0 onClick;
    private final ContentState modifier;
    private final boolean enabled;
    private final Integer icon;
    private final Long tint;
    private final int changed;
    private final int defaults;

    public ActionButtonBlock(String label, Action0 onClick, ContentState modifier, boolean enabled, Integer icon, Long tint, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.icon = icon;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        TerComponentsKt.ActionButton(label, onClick, modifier, enabled, icon, tint, (UiComposer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

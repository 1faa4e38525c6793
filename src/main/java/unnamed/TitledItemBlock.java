package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of TerComponentsKt.TitledItem: runs it again with the arguments it had. */
public final class TitledItemBlock implements Function2 {
    private final String title;
    private final Action0 onClick;
    private final ContentState modifier;
    private final String subtitle;
    private final boolean highlighted;
    private final int changed;
    private final int defaults;

    public TitledItemBlock(String title, Action0 onClick, ContentState modifier, String subtitle, boolean highlighted, int changed, int defaults) {
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        TerComponentsKt.TitledItem(title, onClick, modifier, subtitle, highlighted, (UiComposer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

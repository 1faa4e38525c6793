package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of TerComponentsKt.SectionHeader; the tree's LatencyJob kind 21 is another version of it: runs it again with the arguments it had. */
public final class SectionHeaderBlock implements Function2 {
    private final String text;
    private final Action0 onClick;
    private final ContentState modifier;
    private final int changed;

    public SectionHeaderBlock(String text, Action0 onClick, ContentState modifier, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        TerComponentsKt.SectionHeader(text, onClick, modifier, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

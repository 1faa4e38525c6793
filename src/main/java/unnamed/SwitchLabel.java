package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable blocks (composer, changed) that show an icon; kind picks the body. 6 is a tab's icon
 * (first: whether its badge shows, second: the icon's drawable) with the badge dot beside it.
 */
public final class SwitchLabel implements Function2 {
    public final boolean first;
    public final int second;
    public final byte kind;

    public SwitchLabel(boolean first, int second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        UiComposer composer = (UiComposer) arg0;
        int changed = (Integer) arg1;
        switch (kind) {
            case 6:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    PlainViews.row((c, flags) -> {
                        UiComposer inner = (UiComposer) c;
                        PlainViews.icon(second, null, null, inner);
                        inner.startReplaceGroup(first ? 1 : 2);
                        if (first) {
                            PlainViews.badge(inner);
                        }
                        inner.endGroup(false);
                        return Unit.INSTANCE;
                    }, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no composable body for kind " + kind);
        }
    }
}

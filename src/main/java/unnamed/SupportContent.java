package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Trailing content of the account tab's support row (kind 0): a badge dot while support has an
 * unread answer, then the row's chevron.
 */
public final class SupportContent implements Function3 {
    public final byte kind;
    public final Object first;

    public SupportContent(Object first, byte kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        if (this.kind != 0) {
            throw new IllegalStateException("SupportContent kind " + this.kind);
        }
        HomeState homeState = (HomeState) this.first;
        UiComposer composer = (UiComposer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            if (homeState.supportUnread) {
                composer.startReplaceGroup(1312310799);
                PlainViews.badge(composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1312310800);
                composer.endGroup(false);
            }
            RowDefaults.TRAILING.invoke(scope, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Keeps the arguments of one of three composable calls, picked by the constructor that built it,
 * and on invoke calls that function with the given composer. The casts in invoke rely on args
 * being filled by the matching constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of QrComposeUtils.scanCard, and of BuildersKt's androidViewSimple and dialog:
 * runs it again with the arguments it had.
 */
public final class RestartLambda implements Function2 {
    private final Action0 onClick;
    private final int changed;
    private final Object[] args;
    /**
     * 0 is scanCard, 1 is androidViewSimple and 2 is dialog; each constructor sets it, and invoke
     * branches on it.
     */
    private final int which;

    public RestartLambda(Action0 onClick, int changed, byte kind) {
        this.onClick = onClick;
        this.changed = changed;
        // scanCard needs only onClick, so there is no argument array, and the kind byte is not
        // stored.
        this.args = null;
        this.which = 0;
    }

    public RestartLambda(Action1 factory, ContentState modifier, Action1 update, int changed) {
        this.onClick = null;
        this.changed = changed;
        this.args = new Object[] {factory, modifier, update};
        this.which = 1;
    }

    public RestartLambda(Action0 onDismiss, DialogProps properties, ActionHandler content, int changed, byte kind) {
        this.onClick = onDismiss;
        this.changed = changed;
        // The dismiss action is kept in onClick, so args holds only properties and content, at
        // indices 0 and 1.
        this.args = new Object[] {properties, content};
        this.which = 2;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (which == 1) {
            // changed | 1 sets the lowest bit of the flags, so 6 becomes 7; the force argument is
            // not read.
            BuildersKt.androidViewSimple((Action1) args[0], (ContentState) args[1], (Action1) args[2], (UiComposer) composer, changed | 1);
        } else if (which == 2) {
            BuildersKt.dialog(onClick, (DialogProps) args[0], (ActionHandler) args[1], (UiComposer) composer, changed | 1);
        } else {
            QrComposeUtils.scanCard(onClick, (UiComposer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}

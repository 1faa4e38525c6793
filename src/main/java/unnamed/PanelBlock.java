/*
 * Keeps a panel's modifier, content and changed flags so that the composer can call the panel
 * again; the kind byte chooses which of the two QrComposeUtils entry points is run, and the force
 * argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart blocks of QrComposeUtils' panel: kind 0 runs access$renderPanel again, kind 1
 * access$renderPanelContent, with the arguments they had.
 */
public final class PanelBlock implements Function2 {
    private final ContentState modifier;
    private final ActionHandler content;
    private final int changed;
    private final byte kind;

    public PanelBlock(ContentState modifier, ActionHandler content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Any kind other than 0 takes the content branch, not only kind 1.
        if (kind == 0) {
            // The low bit is ORed into the saved flags, so saved flags 4 are passed as 5 and flags
            // 5 stay 5.
            QrComposeUtils.access$renderPanel(modifier, content, (UiComposer) composer, changed | 1);
        } else {
            QrComposeUtils.access$renderPanelContent(modifier, content, (UiComposer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}

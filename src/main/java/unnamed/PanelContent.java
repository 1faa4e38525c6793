package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of QrComposeUtils' panel: a box with the modifier around content; the box's view
 * goes into the host state once it is placed. Stands for ComposeContentLambda kind 2 (pending
 * merged class).
 */
public final class PanelContent implements Function2 {
    private static final int PANEL = 42;

    private final ContentState modifier;
    private final MutableState state;
    private final ActionHandler content;

    public PanelContent(ContentState modifier, MutableState state, ActionHandler content) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        UiComposer composer = (UiComposer) arg1;
        int dirty = (Integer) arg2;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FrameLayout box = (FrameLayout) composer.startNode(PANEL, context -> new FrameLayout((Context) context));
            content.invoke(composer, 0);
            composer.endGroup(true);
            box.post(() -> state.setValue(box));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

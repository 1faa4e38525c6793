package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The body of a profile editor's scaffold (kind 0): its form content in a scrolling column (the
 * scroll state is the renderer's).
 * Other names its callers used: ScrollableContent (ProfileEditActivity).
 */
public final class DialogAction implements Function3 {
    private final MutableState scrollState;
    private final ActionHandler content;

    public DialogAction(MutableState scrollState, ActionHandler content, byte kind) {
        this.scrollState = scrollState;
        this.content = content;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        // The column scope is the composer, as the plain stand-in's scopes are (the content checks it is there).
        PlainViews.column((c, ch) -> content.invoke(c, c, 0), (UiComposer) composer);
        return Unit.INSTANCE;
    }
}

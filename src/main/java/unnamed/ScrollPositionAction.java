package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Scrolls the selection to its anchor.
 * A plain type of ShareLinkImporter kind 22: only the members that the kind uses.
 */
public final class ScrollPositionAction implements Function2<Object, Object, Object> {
    public final ScrollHandler handler;
    public final SelectionAnchor anchor;

    public ScrollPositionAction(SelectionHost host, long position, ScrollHandler handler, SelectionAnchor anchor, Continuation continuation) {
        this.handler = handler;
        this.anchor = anchor;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        handler.scrollTo(anchor);
        return Unit.INSTANCE;
    }
}

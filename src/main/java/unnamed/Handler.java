package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An edit command: whether it changes the text, and what it does to a HandlerContext.
 * A plain type of ShareLinkImporter's key-event kind (its default case): only the members it uses.
 */
public final class Handler {
    public final boolean modifiesText;
    public final Function1 action;

    public Handler(boolean modifiesText, Function1 action) {
        this.modifiesText = modifiesText;
        this.action = action;
    }
}

/*
 * Two-argument callback that renders a context menu with ContextMenuKt.render, using the captured
 * content state, colors and action. The first argument is the composer; the second must be a
 * non-null Integer, but its value is unused.
 */
package unnamed;

public final class StateCollector implements BiCallback {
    public final byte defaults;
    public final Callback1 action;
    public final ContextMenuColors state;
    public final ContentState this$0;

    public StateCollector(ContentState contentState, ContextMenuColors contextMenuColors, Callback1 action, int i, int defaults) {
        this.this$0 = contentState;
        this.state = contextMenuColors;
        this.action = action;
        // Narrowed to a byte, so a value outside -128 to 127 keeps only its low eight bits.
        this.defaults = (byte) defaults;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        int flags = PermissionUtils.updateFlags(1);
        ContextMenuKt.render(this.this$0, this.state, this.action, composer, flags, this.defaults);
        return VoidResult.INSTANCE;
    }
}

package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Pointer input on an element: a tap handler becomes a click of the element's view. */
public final class PointerInputs {
    private PointerInputs() {
    }

    public static ContentState pointerInput(ContentState modifier, Object key, PointerInputEventHandler handler) {
        if (handler instanceof TapHandler) {
            TapHandler tap = (TapHandler) handler;
            return modifier.chain(new ClickElement(() -> tap.invoke(null, null), true, null));
        }
        return modifier.chain(handler);
    }
}

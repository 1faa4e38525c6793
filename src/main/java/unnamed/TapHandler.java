package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A tap on an element: kind 2 runs onClick. The plain stand-in turns it into the view's click. */
public final class TapHandler implements PointerInputEventHandler {
    public final Action0 onClick;
    public final byte kind;

    public TapHandler(Action0 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        if (kind != 2) {
            throw new IllegalStateException("TapHandler kind " + kind);
        }
        onClick.invoke();
        return Unit.INSTANCE;
    }
}

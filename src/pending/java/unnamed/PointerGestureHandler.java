/*
 * Pointer input handler that, on each invocation, builds a DragHandler from the captured scope,
 * pressed state and interaction, plus a StateAdapter over the drag state. It runs them with a
 * Loader for the pointer scope through CoroutineScopes.runScoped. Fresh helper objects are made
 * per call, and nothing is kept between invocations.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final CoroutineScope scope;
    public final MutableState pressedState;
    public final GestureInteraction interaction;
    public final MutableState dragState;

    public PointerGestureHandler(CoroutineScope scope, MutableState pressedState,
                                 GestureInteraction interaction, MutableState dragState) {
        this.scope = scope;
        this.pressedState = pressedState;
        this.interaction = interaction;
        this.dragState = dragState;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, Continuation continuation) {
        DragHandler dragHandler = new DragHandler(this.scope, this.pressedState, this.interaction, null);
        StateAdapter dragAdapter = new StateAdapter(this.dragState, (byte)8);
        GestureDispatcher dispatcher = GestureDefaults.dispatcher;
        Loader loader = new Loader(pointerScope);
        Object result = CoroutineScopes.runScoped(new BackgroundTaskLambda(pointerScope, dragHandler,
                dragAdapter, loader, null), continuation);
        Unit unit = Unit.INSTANCE;
        // Passes the suspension marker on when the scoped run suspends, and otherwise reports
        // completion with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
    }
}

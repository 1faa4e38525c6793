/*
 * Stand-in for androidx.compose.ui's PointerInputEventHandler (a fun interface whose suspend
 * invoke runs with the pointer-input scope as receiver): the handler of a pointerInput modifier.
 */
package androidx.compose.ui.input.pointer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PointerInputEventHandler {
    Object invoke(Object scope, Continuation<? super Unit> continuation);
}

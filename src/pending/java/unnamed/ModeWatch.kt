/*
 * Waits, in the Initial pass, for the first press of a finger or stylus, and ignores any other
 * pointer type. If no release or cancellation comes within the long-press timeout, withTimeout
 * throws PointerEventTimeoutCancellationException. The catch branch then raises the shared flag,
 * starts action.repeatWhilePressed with it, waits for release and consumes it. The finally block
 * clears the flag on every way out of the try.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Блок жеста удержания: если палец или стилус не отпущен за время долгого
 * нажатия, в [scope] запускается [action], а жест ждёт отпускания.
 * По завершении флаг нажатия всегда сбрасывается.
 */
fun holdGesture(scope: CoroutineScope, action: HoldAction): suspend AwaitPointerEventScope.() -> Unit = gesture@{
    val pressed = MutableStateFlow(false)
    val timeout = viewConfiguration.longPressTimeoutMillis
    val pass = PointerEventPass.Initial
    val down = awaitFirstDown(pass = pass)
    if (down.type != PointerType.Touch && down.type != PointerType.Stylus) return@gesture
    try {
        withTimeout(timeout) { waitForUpOrCancellation(pass) }
    } catch (e: PointerEventTimeoutCancellationException) {
        pressed.value = true
        // UNDISPATCHED runs the action at once, up to its first suspension, before the gesture
        // starts waiting for release.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { action.repeatWhilePressed(pressed) }
        waitForUpOrCancellation(pass)?.consume()
    } finally {
        pressed.value = false
    }
}

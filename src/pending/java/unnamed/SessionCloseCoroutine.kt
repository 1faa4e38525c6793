/*
 * Waits the long-press timeout from the view configuration, then calls onLongClick. The variant
 * picks which press slot is settled afterwards. Variants 0 and 1 also play long-press haptics when
 * enabled, mark the primary or secondary slot handled, cancel and clear that slot's job and clear
 * its press state. Any other byte only waits and calls the callback.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalViewConfiguration
import kotlinx.coroutines.delay

suspend fun LongClickNode.awaitLongClick(variant: Byte) {
    when (variant) {
        0.toByte() -> {
            // The timeout is read from the composition local each time, so the current
            // configuration applies to each press.
            delay(currentValueOf(LocalViewConfiguration).longPressTimeoutMillis)
            onLongClick?.invoke()
            if (hapticFeedbackEnabled) {
                currentValueOf(LocalHapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
            }
            primaryLongClickHandled = true
            primaryLongClickJob?.cancel()
            primaryLongClickJob = null
            primaryPressState = null
        }

        1.toByte() -> {
            delay(currentValueOf(LocalViewConfiguration).longPressTimeoutMillis)
            onLongClick?.invoke()
            if (hapticFeedbackEnabled) {
                currentValueOf(LocalHapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
            }
            secondaryLongClickHandled = true
            secondaryLongClickJob?.cancel()
            secondaryLongClickJob = null
            secondaryPressState = null
        }

        else -> {
            delay(currentValueOf(LocalViewConfiguration).longPressTimeoutMillis)
            onLongClick?.invoke()
        }
    }
}

/*
 * Suspending dispatcher on stateIndex: 0 to 2 activate, deactivate or settle owner's control, 3
 * collects its observed state, 4 awaits idle, and any other value runs an attached block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

public class RouterInvokeContinuation(
    public val `owner`: SettingsViewModel,
    public val `stateIndex`: Byte,
) {
    public suspend operator fun invoke(`scope`: CoroutineScope) {
        when (stateIndex) {
            0x00.toByte() -> `owner`.control.activate(true)
            0x01.toByte() -> `owner`.control.deactivate()
            0x02.toByte() -> `owner`.control.settle(false)
            // This branch suspends for as long as the observed, mapped flow keeps emitting into
            // StateCollector kind 12.
            0x03.toByte() -> skip(MappedFlow(observeFlow(StateReader(`owner`, 0)), 0), 1)
                .collect(StateCollector(`owner`, 12))
            0x04.toByte() -> `owner`.control.awaitIdle()
            // runAttached never returns normally
            else -> runAttached(`owner`, AttachedBlock(`owner`, null, 25))
        }
    }
}

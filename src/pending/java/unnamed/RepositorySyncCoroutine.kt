/*
 * Runs one repository sync step, chosen by which public constructor built it. The two constructors
 * differ only in parameter order, which sets variant 0 or 1. Variant 0 runs input detection on the
 * source with a flag callback and a controller callback for the target. Variant 1 hands the source
 * straight to the target.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class RepositorySyncCoroutine private constructor(
    private val target: InputController,
    private val source: InputScope,
    private val force: Boolean,
    private val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    constructor(source: InputScope, target: InputController, force: Boolean) : this(target, source, force, 0)

    constructor(target: InputController, source: InputScope, force: Boolean) : this(target, source, force, 1)

    override suspend fun invoke(scope: CoroutineScope) {
        implement()
    }

    private suspend fun implement() {
        when (variant.toInt()) {
            0 -> {
                val flagCallback = FlagCallback(target, force)
                val controllerCallback = ControllerCallback(target, 6)

                detectInput(source, InputCallbacks(flagCallback, controllerCallback))
            }
            else -> target.handleInput(source, force)
        }
    }
}

/*
 * Two suspend blocks: one asks the speed engine for a new selection and applies it to the
 * controller only if nothing changed meanwhile, the other animates from zero to the distance
 * derived from an offset, stepping through OffsetStep.
 */
package unnamed

class SpeedTestCoroutine(
    private val serviceState: SpeedEngine,
    private val key: CharSequence,
    private val result: SelectionRange,
    private val callback: SpeedTestContext
) {

    suspend operator fun invoke() {
        val serverAddress = key
        val serviceStateManager = callback.controller
        val selection = serviceState.resolveSelection(serverAddress, result)
        // A null result leaves the selection alone, and a result equal to the current selection is
        // not reapplied.
        if (selection != null) {
            // Apply only if text and selection did not change in the meantime
            if (serviceStateManager.currentValue().text == serverAddress &&
                serviceStateManager.currentValue().selection == result &&
                selection != serviceStateManager.currentValue().selection
            ) {
                serviceStateManager.updateSelection(selection)
            }
        }
    }
}

class OffsetAnimationCoroutine(
    private val target: OffsetTarget,
    private val offset: Long,
    private val listener: ItemListener
) {

    suspend operator fun invoke(scope: OffsetScope) {
        val distance = target.toDistance(offset)
        FloatAnimator.animate(0.0f, distance, block = OffsetStep(listener, target, scope))
    }
}

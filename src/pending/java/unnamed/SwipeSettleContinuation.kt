package unnamed

/**
 * Settles [swipeState] at the anchor of [targetInput]. It either animates there directly with
 * [animationSpec], or decays towards it with [flingDecay] when the decay would reach the target.
 *
 * @param velocity The initial velocity of the settle.
 * @param previousOffset Set to 0 after a direct animation to the target.
 * @param targetInput The anchor key to settle at.
 */
internal suspend fun SwipeSettleContinuation(
    swipeState: DraggableAnchorState,
    velocity: Float,
    flingDecay: DecaySpec,
    previousOffset: FloatHolder,
    /**
     * The spec used for animating directly to the target.
     */
    animationSpec: SettleSpec,
    inputMode: AnchorDelegate,
    /**
     * The anchors to settle to.
     */
    anchors: Anchors,
    targetInput: Any?
) {
    val targetOffset = anchors.positionOf(targetInput)
    // An anchor key with no position (NaN) leaves the state unchanged.
    if (targetOffset.isNaN()) { return }
    val previousTargetOffset = FloatHolder()
    // The offset is NaN until first initialized; such a state settles as if it started at 0.
    val startOffset = if (swipeState.offsetState.floatValue.isNaN()) 0f else swipeState.offsetState.floatValue
    previousTargetOffset.value = startOffset
    if (startOffset == targetOffset) { return }

    // Moving away from the target or without velocity: animate straight to it.
    val isOpposite = (targetOffset - startOffset) * velocity < 0.0f
    if (isOpposite || velocity == 0f) {
        snapToAnchor(swipeState, velocity, inputMode, anchors, targetInput, animationSpec)
        previousOffset.value = 0f
        return
    }
    // Predict where the decay animation would end.
    val settleWithDecayV = calculateDecayTarget(flingDecay, startOffset, velocity)
    // The decay is used only if it would reach or pass the target in the direction of travel.
    // Example: start 0, target 100, velocity 500, predicted end 150 means decay; a predicted end
    // of 80 means animate.
    val willDecayWithinAnchors = if (velocity > 0) {
        settleWithDecayV >= targetOffset
    } else {
        settleWithDecayV <= targetOffset
    }
    if (willDecayWithinAnchors) {
        runDecayAnimation(
            createAnimationState(previousTargetOffset.value, velocity),
            flingDecay,
            false,
            DecayStepCallback(targetOffset, previousTargetOffset, inputMode, previousOffset, 2.toByte())
        )
    } else {
        // The decay would stop short of the target, so animate to it with the spec instead.
        snapToAnchor(swipeState, velocity, inputMode, anchors, targetInput, animationSpec)
        previousOffset.value = 0f
    }
}

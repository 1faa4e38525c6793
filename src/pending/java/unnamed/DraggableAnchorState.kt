/*
 * Keeps a draggable component's current value, target value, offset, velocity and anchors in
 * observable state holders. snapTo either applies a value that has no anchor directly or runs a
 * block under the mutex. dragBy computes a clamped offset without storing it. offsetState starts
 * as NaN to mark "not yet placed".
 */
package unnamed

/**
 * State of a draggable component that settles at anchors.
 *
 * @param initialValue The initial value of the state.
 */
class DraggableAnchorState(
    initialValue: AnchorValue,
    confirmValueChange: (Any?) -> Boolean
) {
    /**
     * Replaced by the constructor argument in the second init block.
     */
    var confirmValueChange: (Any?) -> Boolean = { true }
    val mutex = PriorityMutex()
    var dragSource: DragSource? = null
    var velocityTracker: VelocityTracker? = null
    /**
     * Together with the three fields around it, this must be set before isReady reports true.
     */
    var flingDecay: SettleSpec? = null
    var animationSpec: DecaySpec? = null

    /**
     * The current value of the state.
     */
    val currentValueState = mutableValueStateOf(initialValue)

    /**
     * The target value of the state.
     */
    val targetValueState = mutableValueStateOf(initialValue)

    val progressState = derivedValueOf(ProgressCalculation(this, 0.toByte()))

    val offsetState = FloatValueState(Float.NaN)

    init {
        IntValueState(0)
        LongValueState(SnapshotRegistry.current().id())
    }

    val velocityState = FloatValueState(0f)
    /**
     * Holds the value being moved to during snapTo; it is reset to null when that call ends.
     */
    val dragTargetState = mutableValueStateOf(null)
    /**
     * Starts with no keys and no positions, so every value lacks an anchor until anchors are set.
     */
    val anchorsState = mutableValueStateOf(Anchors(EmptyKeyList.INSTANCE, FloatArray(0)))
    val dragScope = AnchorDelegate(this)

    init {
        this.confirmValueChange = confirmValueChange
    }

    val anchors: Anchors
        get() = anchorsState.value as Anchors

    val isReady: Boolean
        get() = dragSource != null && velocityTracker != null && flingDecay != null && animationSpec != null

    /**
     * Sets the state to [targetValue]. A value without an anchor is applied directly if
     * [confirmValueChange] accepts it; otherwise [block] runs under [mutex].
     */
    suspend fun snapTo(
        targetValue: Any?,
        inputOperationMode: InputMode,
        block: suspend (AnchorDelegate, Anchors, Any?) -> Unit
    ) {
        // A value with no anchor is applied directly without the mutex, and only if
        // confirmValueChange accepts it.
        if (anchors.keys.indexOf(targetValue) == -1) {
            if (confirmValueChange(targetValue)) {
                targetValueState.value = targetValue
                currentValueState.value = targetValue
            }
            return
        }
        try {
            runScoped(
                MutateBlock(
                    inputOperationMode,
                    mutex,
                    DragBlock(this, targetValue, block, null, 1.toByte()),
                    null,
                    1.toByte()
                )
            )
        } finally {
            // Runs even if the block throws or is cancelled, so a stale drag target never remains.
            dragTargetState.value = null
        }
    }

    // Returns the offset moved by target, clamped between the smallest and largest anchor position.
    fun dragBy(target: Float): Float {
        val offset = offsetState
        // An offset that has not been placed yet (NaN) counts as 0. Example: NaN plus 30 gives 30.
        val newOffset = (if (offset.floatValue.isNaN()) 0f else offset.floatValue) + target
        val positions = anchors.positions
        var min = Float.NaN
        if (positions.isNotEmpty()) {
            min = positions[0]
            for (i in 1..positions.lastIndex) {
                min = Math.min(min, positions[i])
            }
        }
        val maxPositions = anchors.positions
        var max = Float.NaN
        if (maxPositions.isNotEmpty()) {
            max = maxPositions[0]
            for (i in 1..maxPositions.lastIndex) {
                max = Math.max(max, maxPositions[i])
            }
        }
        // Example: anchors at 0, 100 and 50 clamp 150 to 100 and −20 to 0. With no anchors both
        // bounds are NaN, every comparison is false, and the offset comes back unclamped.
        return newOffset.coerceIn(min, max)
    }

    val offset: Float
        get() {
            // NaN means layout has not placed the state yet.
            if (offsetState.floatValue.isNaN()) {
                illegalState(
                    "The offset was read before being initialized. " +
                            "Did you access the offset in a phase before layout, like effects or composition?"
                )
            }
            return offsetState.floatValue
        }
}

/*
 * A suspend function object that runs one of two bodies chosen by its constructor: one animates
 * from zero to a source's distance, the other classifies text and may apply the resulting anchor
 * offset.
 */
package unnamed

class RefreshCoroutine : suspend (Any?) -> Unit {
	// Selects which of the two bodies below this instance runs.
	private val kind: Byte
	private val classify: Worker?
	private val capture: Any
	/**
	 * Passed to distanceTo in the first body; in the second it is both the classify argument and
	 * the window the state must still hold.
	 */
	private val recordPending: Long
	private val input: Any

	constructor(classify: Worker, capture: CharSequence, recordPending: Long, input: Input) {
		kind = 1
		this.classify = classify
		this.capture = capture
		this.recordPending = recordPending
		this.input = input
	}

	constructor(source: DistanceSource, recordPending: Long, tracker: ValueTracker) {
		kind = 0
		classify = null
		capture = source
		this.recordPending = recordPending
		input = tracker
	}

	override suspend fun invoke(receiver: Any?) {
		when (kind.toInt()) {
			0 -> {
				val source = capture as DistanceSource
				// The receiver must be a StepScope here, or the cast throws.
				val scope = receiver as StepScope
				val distance = source.distanceTo(recordPending)
				val tracker = input as ValueTracker
				runAnimation(0f, distance, block = AnimationStep(tracker, source, scope, 15))
			}
			else -> {
				val text = capture as CharSequence
				val state = (input as Input).it
				val whichAnchor = (classify as WorkerImpl).classify(text, recordPending)
				if (whichAnchor != null) {
					val positionAnchor = whichAnchor.position
					// Only apply the result if text and position are still the ones it was computed for
					val keeping = state.settings().text == text && state.settings().window == recordPending
					// Skips the offset when the anchor already equals the current window.
					if (keeping && positionAnchor != state.settings().window) {
						state.applyOffset(positionAnchor)
					}
				}
			}
		}
	}
}

/*
 * Builds a format request from the input text, target context and a long or short style, hands it
 * to the tracker's host, then may clear the tracker's timestamp.
 */
package unnamed

class DurationFormatter(
    private val tracker: FormatState,
    private val input: CharSequence,
    private val windowSize: FormatContext,
    private val positionWeight: Boolean,
    private val mode: Int
) {

    suspend operator fun invoke() {
        val today = input.toString()

        // positionWeight true picks the long style.
        val now = if (positionWeight) {
            FormatLength.Long
        } else {
            FormatLength.Short
        }

        val request = FormatRequest(
            text = today,
            context = windowSize,
            style = now
        )

        tracker.host.show(request)

        // Only the request that is still the latest one clears the timestamp
        if (mode == tracker.generation) {
            tracker.timestamp = 0L
        }
    }
}

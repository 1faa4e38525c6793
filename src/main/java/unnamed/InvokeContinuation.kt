package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the result of [function] to the collector.
 * Kind 0 passes the value through a one-argument transform; any other kind
 * takes an array and passes its first two elements to a two-argument transform.
 */
internal class InvokeContinuation(
    private val function: Function<*>,
    private val stateIndex: Byte
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Kind 0 passes the value whole. Any other kind needs an array of at least two elements,
        // or the cast or the indexing throws.
        when (stateIndex.toInt()) {
            0 -> {
                val transform = function as suspend (Any?) -> Any?
                collector.emit(transform(value))
            }
            else -> {
                val values = value as Array<Any?>
                val transform = function as suspend (Any?, Any?) -> Any?
                collector.emit(transform(values[0], values[1]))
            }
        }
    }
}

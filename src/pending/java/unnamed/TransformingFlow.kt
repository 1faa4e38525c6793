/*
 * Collects source.upstream through a TransformingCollector that wraps the emitter. It uses mode 1
 * for kind 0 and mode 2 otherwise.
 */
package unnamed

class TransformingFlow(val source: CoroutineScope2, val kind: Byte) : Flow2 {
    override suspend fun collect(p1: FlowEmitter) {
        if (kind.toInt() == 0) source.upstream.collect(TransformingCollector(p1, 1))
        else source.upstream.collect(TransformingCollector(p1, 2))
    }
}

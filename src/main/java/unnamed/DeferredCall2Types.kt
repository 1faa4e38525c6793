package unnamed

// Plain types DeferredCall2 (first commit, in the build whole) uses and no file holds.

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

/** A request DeferredCall2 hands on. */
class ProcessorRequest

/** What DeferredCall2 runs: process (kind 0) or processLater. */
class RequestProcessor {
    fun process(request: ProcessorRequest?, timestamp: Long, callback: ResultCallback?): Unit = noBody("RequestProcessor.process")

    fun processLater(request: ProcessorRequest?, timestamp: Long, callback: ResultCallback?): Unit = noBody("RequestProcessor.processLater")
}

package unnamed

// Plain types CoroutineErrorHandler (first commit, in the build whole) uses and no file holds.

/** The key a context element is stored under. */
interface ContextKey

/** Base of a context element: holds its key (CoroutineDispatcherBase, waiting, extends it too). */
abstract class ContextElementBase(@JvmField val key: ContextKey?)

/** A context element that is handed the errors of a context. */
interface ErrorHandlerElement {
    fun handleError(context: ExecutionContext?, error: Throwable?)
}

/*
 * Runs one action on the scope, chosen by variant: completing it through the handler, observing it
 * through an adapter around the handler, or handling it directly.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ResumableCall(
    private val variant: Byte,
    private val handler: ScopeHandler,
    private val scope: TaskScope,
) : suspend (CoroutineScope) -> Unit {

    /**
     * This selects the observe branch.
     */
    constructor(scope: TaskScope, handler: ScopeHandler) : this(3, handler, scope)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (variant) {
            2.toByte() -> handler.complete(scope)
            3.toByte() -> ScopeObservers.observe(scope, HandlerAdapter(handler, 1))
            else -> handler.handle(scope)
        }
    }
}

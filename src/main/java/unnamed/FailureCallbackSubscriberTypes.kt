/*
 * Plain types that FailureCallbackSubscriber (first commit, in the build whole) names and that are
 * in no file here: a job's completion node and the action it runs. Only the members the file
 * overrides or calls; a body that is in no file throws.
 */
package unnamed

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

abstract class CompletionNode {
    open fun isCancelable(): Boolean = noBody("CompletionNode.isCancelable")

    open fun onFailure(th: Throwable?): Unit = noBody("CompletionNode.onFailure")
}

interface CompletionAction {
    fun complete()
}

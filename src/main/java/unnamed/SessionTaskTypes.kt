/*
 * Plain types that SessionTask (first commit, in the build whole) names and that are in no file
 * here: the screen of a session, with its pending request and its parent screen, and that request.
 * Only the members SessionTask uses; a body that is in no file throws.
 */
package unnamed

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

open class SessionScreen {
    @JvmField var pendingRequest: Request? = null
    @JvmField var requestOptions: Any? = null
    @JvmField var parentScreen: SessionScreen? = null

    fun applyRequest(request: Request?, options: Any?): Unit = noBody("SessionScreen.applyRequest")

    fun refresh(): Unit = noBody("SessionScreen.refresh")
}

class Request

package unnamed

// Plain type RequestContinuation (first commit, in the build whole) uses and no file holds.

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

/** The request monitor whose performRequest RequestContinuation re-enters. */
class RequestOwner {
    fun performRequest(arg: Any?, continuation: RequestContinuation): Any? = noBody("RequestOwner.performRequest")
}

package unnamed

// Plain type SingleUseSequence (first commit, in the build whole) uses and no file holds (raw name).

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

/** The error SingleUseSequence reaches on a second iteration. */
object mq {
    @JvmStatic
    fun j(message: String): Unit = noBody("mq.j")
}

package unnamed

// Plain types AutofillTypes (first commit, in the build whole) uses and no file holds.

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

/** One autofill hint, built from its string key. */
class HintType

/** Builds hint types from their keys (ContentHints.of). */
object ContentHints {
    @JvmStatic
    fun of(key: String): HintType = noBody("ContentHints.of")
}

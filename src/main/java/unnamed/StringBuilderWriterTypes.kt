package unnamed

// Plain type StringBuilderWriter (first commit, in the build whole) uses and no file holds.

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

/** A reused character sequence over StringBuilderWriter's char array. */
class CharArrayView : CharSequence {
    @JvmField
    var chars: CharArray? = null

    @JvmField
    var cachedString: String? = null

    override val length: Int get() = noBody("CharArrayView.length")

    override fun get(index: Int): Char = noBody("CharArrayView.get")

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = noBody("CharArrayView.subSequence")
}

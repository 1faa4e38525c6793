/*
 * Plain types that CameraInputInfo names and no file here holds (called members only): NullErrors
 * (raise: the null check's failure) and TextBuilders (appendClosing: the toString's last field and
 * closing text). They are library bodies: where a member would need a body that is in no file, it
 * throws.
 */
package unnamed

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

object NullErrors {
    @JvmStatic
    fun raise(message: String): Unit = noBody("NullErrors.raise")
}

object TextBuilders {
    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: Boolean, closing: String): String = noBody("TextBuilders.appendClosing")
}

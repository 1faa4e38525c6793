/*
 * Plain type that ForwardingTimeout (first commit, in the build whole) names and that is in no file
 * here: oq4, a timeout, with the eight members ForwardingTimeout overrides. Their bodies are in no
 * file: each throws.
 */
package unnamed

import java.util.concurrent.TimeUnit

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

open class oq4 {
    open fun a(): oq4 = noBody("oq4.a")

    open fun b(): oq4 = noBody("oq4.b")

    open fun c(): Long = noBody("oq4.c")

    open fun d(nanoTime: Long): oq4 = noBody("oq4.d")

    open fun e(): Boolean = noBody("oq4.e")

    @Throws(java.io.InterruptedIOException::class)
    open fun f(): Unit = noBody("oq4.f")

    open fun g(timeout: Long, unit: TimeUnit): oq4 = noBody("oq4.g")

    open fun h(): Long = noBody("oq4.h")
}

package unnamed

// Plain types SymbolWaitContinuation (first commit, in the build whole) uses and no file holds.

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

/** The continuation base of the compiled continuations: built on the caller's completion, resumed through w. */
abstract class fl0(completion: Any?) {
    abstract fun w(result: Any?): Any?
}

/** The owner whose suspend function p SymbolWaitContinuation re-enters. */
class o91 {
    fun p(continuation: SymbolWaitContinuation): Any? = noBody("o91.p")
}

/** The close token SymbolWaitContinuation keeps across a suspension. */
class z20

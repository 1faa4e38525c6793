package unnamed

// Plain types CloseableObserverList (first commit, in the build whole) uses and no file holds.

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

/** An observer CloseableObserverList checks for. */
class Observer

/** CloseableObserverList's registered observers. */
class ObserverSet {
    operator fun iterator(): MutableIterator<Any?> = noBody("ObserverSet.iterator")

    fun clear(): Unit = noBody("ObserverSet.clear")
}

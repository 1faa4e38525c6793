// Written plain types that DraggableAnchors (first commit) names and no file holds.
package unnamed

/** The shared empty list (DraggableAnchors' message for no anchors). */
object EmptyListSingleton : List<Any?> by emptyList()

/** A failed requirement: throws IllegalArgumentException with the message, as require(false) does. */
object RequirementChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/*
 * Plain types for FocusComparators' kinds of other jobs (the first commit's merged comparator is in
 * the build whole; its kind 15 orders geo assets by the time they were added, 24 the bypass apps by
 * name): focus and layout nodes (kinds 0-3, 10), text spans (6, 7), a codec's candidates (20, 21)
 * and sort records (22, 23, 25, 26+). Called members only; where a body is in no file of the
 * build they throw.
 */
package unnamed

class FocusTarget

/**
 * A layout node (LayoutTreeNode, in the build whole, is the semantics node over it; its depth is
 * the id it gives its children). Other names its callers used: LayoutTreeNode (BuildersKt, by
 * import alias; TaskSwitch kind 2). Plain: where a body is in no file, it throws.
 */
class NodeOwner(@JvmField val depth: Int, @JvmField val isVirtual: Boolean) {
    /** FocusComparators kind 2: its level in the tree. */
    @JvmField var level: Int = 0
    /** CoroutineTask2 and TaskSwitch kind 2, LayoutTreeNode: the modifier nodes of the layout node. */
    @JvmField var nodes: NodeChain? = null
    /** LayoutTreeNode.collectLayoutNodes. */
    @JvmField var isDeactivated: Boolean = false
    fun parent(): NodeOwner? = throw UnsupportedOperationException("compose focus")
    /** LayoutTreeNode's name for parent(). */
    fun getParent(): NodeOwner? = parent()
    fun siblingIndex(): Int = throw UnsupportedOperationException("compose focus")
    fun getChildList(): NodeList = throw UnsupportedOperationException("compose layout")
    fun getModifierState(): ModifierState? = throw UnsupportedOperationException("compose layout")
    fun isAttached(): Boolean = throw UnsupportedOperationException("compose layout")
    /** BuildersKt's coverage walk. */
    fun isPlaced(): Boolean = throw UnsupportedOperationException("compose layout")
    val owner: Owner? get() = throw UnsupportedOperationException("compose layout")
    val nodeChain: NodeChainRef get() = throw UnsupportedOperationException("compose layout")

    companion object {
        /** BuildersKt's node factory: the plain host's layout node. */
        @JvmField
        val CONSTRUCTOR: Function1<Any?, Any?> = NodeConstructors.layoutNode
    }
}

class TextSpan(@JvmField val index: Int)

class CandidateItem(@JvmField val typeKey: Any?, @JvmField val code: Any?)

class CandidateGroup(@JvmField val items: List<Any?>)

class CodeValue(@JvmField val code: Any?)

/** A codec's candidate ranking: its tables are in no file of the build. */
object CandidateRanking {
    @JvmField
    val rankByType: Map<Any?, Int> = emptyMap()

    @JvmField
    val codeOrder: List<Any?> = emptyList()
}

class SortEntry(@JvmField val sortKey: Comparable<*>?)

class SortRecord(@JvmField val sortKey: Comparable<*>?)

class RankedEntry(@JvmField val sortKey: Comparable<*>?)

class KeyedItem(@JvmField val key: Any?)

/** Kotlin's collection failures as the compiled code names them. */
object Failures {
    @JvmStatic
    fun noSuchElement(): Nothing = throw NoSuchElementException("Collection is empty.")

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /** CoroutineTaskRunner's name (CoroutineErrors.fail) for illegalState. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** FontScaleConverter's name (CoroutineErrors.g) for a failed requirement. */
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** AppUiUtils.lengthWithoutPadding: a frame's padding past its length (an okhttp body). */
    @JvmStatic
    fun protocolError(message: String): Nothing = throw IllegalStateException("no body for Failures.protocolError in the build: $message")

    /** AppUiUtils.usesLookahead: a layout state no branch takes. */
    @JvmStatic
    fun unreachable(): Nothing = throw IllegalStateException("unreachable")
}

object Strings {
    /** ViewingConditions' aw: (a * k + b) * m. */
    @JvmStatic
    fun scaledSum(a: Float, k: Float, b: Float, m: Float): Float = (a * k + b) * m

    /** The error for a value no branch takes. */
    @JvmStatic
    fun unexpected(value: Any?): IllegalStateException = IllegalStateException("Unexpected value: $value")

    /** SelectableStaticTextModifier: the error for a broken precondition. */
    @JvmStatic
    fun illegalState(message: String): IllegalStateException = IllegalStateException(message)

    /** PointerIconType.toString: the three parts joined. */
    @JvmStatic
    fun format(prefix: String, value: Short, suffix: String): String = prefix + value + suffix
}

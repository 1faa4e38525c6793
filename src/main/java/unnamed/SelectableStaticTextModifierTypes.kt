/*
 * Plain types that SelectableStaticTextModifier (first commit, in the build whole) names and that
 * are in no file here (called members only): the text node it wraps (TextNode) and the
 * modifier-node interfaces it implements, each holding the callbacks the file overrides (which
 * interface declares which callback is in no file: each is put under the interface its name
 * fits). Nothing in the build builds the modifier yet; a member whose body is in no file throws.
 */
package unnamed

import kotlin.jvm.functions.Function1

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

class FontFamilyResolver
class IntrinsicMeasureScope
class MeasureResult
class ContentDrawScope
class ObserverNode
class NodeCoordinates

interface LayoutModifier {
    fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: Constraints, height: Int): Int
    fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: Constraints, height: Int): Int
    fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: Constraints, width: Int): Int
    fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: Constraints, width: Int): Int
    fun measure(scope: MeasureScope, measurable: Constraints, constraints: Long): MeasureResult
}

interface DrawModifier {
    fun draw(scope: ContentDrawScope)
    fun shouldAutoInvalidate(): Boolean
}

interface ObserverModifier {
    fun onObserveReads(node: ObserverNode)
}

interface GlobalPositionAwareModifier {
    fun onGlobalPositioned(coordinates: LayoutCoordinates)
}

interface RemeasureModifier {
    fun onDetach()
}

interface FocusModifier {
    fun onClearSelection()
}

interface KeyInputModifier {
    fun onSemanticsChanged()
    fun onPointerInputChanged()
}

/** The text layout node a selectable static text delegates to (its body is in no file here). */
class TextNode(
    text: AnnotatedText, style: TextStyle, fontFamilyResolver: FontFamilyResolver, onTextLayout: Function1<*, *>?,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, placeholders: List<*>?,
    onPlaceholders: Function1<*, *>?, selectionController: Any?, color: Any?,
) : NodeLink() {
    init {
        noBody("TextNode")
    }

    fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: Constraints, height: Int): Int = noBody("TextNode.minIntrinsicWidth")
    fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: Constraints, height: Int): Int = noBody("TextNode.maxIntrinsicWidth")
    fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: Constraints, width: Int): Int = noBody("TextNode.minIntrinsicHeight")
    fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: Constraints, width: Int): Int = noBody("TextNode.maxIntrinsicHeight")
    fun measure(scope: MeasureScope, measurable: Constraints, constraints: Long): MeasureResult = noBody("TextNode.measure")
    fun draw(scope: ContentDrawScope): Unit = noBody("TextNode.draw")
}

/** The per-text selection's position tracker (SelectionController.tracker). */
class SelectionTracker {
    @JvmField var dirty: Boolean = false
    @JvmField var listener: PositionListener? = null
}

fun interface PositionListener {
    fun onPositionChanged(selectableId: Long)
}

object SelectionRegistrar {
    /** The selection params with new coordinates (a library body). */
    @JvmStatic
    fun copy(params: Any?, coordinates: Any?, layout: Any?, nodeCoordinates: Any?, mask: Int): Any? = noBody("SelectionRegistrar.copy")
}

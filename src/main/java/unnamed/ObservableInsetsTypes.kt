// Written plain types that ObservableInsets (first commit) names and no file holds.
package unnamed

/** Four inset sides; left and top take the layout direction's context (ObservableInsets' calls). */
interface InsetsValues {
    fun left(layoutDirection: ExecutionContext?): Float
    fun top(context: ExecutionContext?): Float
    fun right(): Float
    fun bottom(): Float
}

/** Insets of fixed sides (ObservableInsets' start value). */
class FixedInsets(private val l: Float, private val t: Float, private val r: Float, private val b: Float) : InsetsValues {
    override fun left(layoutDirection: ExecutionContext?): Float = l
    override fun top(context: ExecutionContext?): Float = t
    override fun right(): Float = r
    override fun bottom(): Float = b
}

/*
 * AccountManager.t is a horizontal divider: t73 holds its defaults (a the colour token, b the
 * thickness in dp) and v84 its restart block, which runs it again with the arguments it had.
 */
package unnamed

object t73 {
    @JvmField val a = 0
    @JvmField val b = 1.0f
}

class v84(
    private val owner: AccountManager,
    private val modifier: ContentState,
    private val thickness: Float,
    private val color: Long,
    private val changed: Int,
    private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        owner.t(modifier, thickness, color, composer as UiComposer, changed or 1, defaults)
        return Unit
    }
}

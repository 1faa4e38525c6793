package unnamed

/*
 * The names PointerHoverIconModifierElement.java (first commit, in the build whole; a library
 * modifier element that nothing in the program calls) uses and no file holds: plain types, called
 * members only. rl2 is a modifier element (a = create its node, b = update it; ll2 -> NodeLink as
 * NAMES.md maps it), pd a pointer icon, n53 the hover-icon node (l0 = its icon, m0 = whether it
 * shows, f1 = refresh the icon: a library body, in no file here).
 */

abstract class rl2 {
    abstract fun a(): NodeLink
    abstract fun b(node: NodeLink)
}

open class pd

class n53(@JvmField var l0: pd?, extra: Any?) : NodeLink() {
    @JvmField var m0: Boolean = false

    fun f1(): Unit = throw IllegalStateException("no body for n53.f1 in the build")
}

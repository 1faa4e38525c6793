/*
 * Plain type that LayoutSpec names and no file here holds (also named by the waiting
 * TopAppBarMeasurePolicy): a measured layout's result: a() its height, b() its width, c() its
 * extra values, d() places it, f() its placement block (jh1 there: Action1).
 */
package unnamed

interface hi2 {
    fun a(): Int
    fun b(): Int
    fun c(): Map<*, *>
    fun d()
    fun f(): Action1
}

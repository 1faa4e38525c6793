/*
 * Pairs an id with a title; toString prints both as Method(...).
 */
package unnamed

data class MethodItem(val id: String, val title: String) {
    override fun toString(): String = "Method(id=$id, title=$title)"
}

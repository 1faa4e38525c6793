/*
 * Rules over notice versions: blank text is no version, and two versions compare as numbers when
 * both parse as Long ("10" after "9"), else as text. No version comes before any version.
 */
package unnamed

object Versions {
    fun normalize(value: String?): String? = value?.trim()?.takeIf { it.isNotEmpty() }

    fun compare(a: String?, b: String?): Int {
        if (a == null) return if (b == null) 0 else -1
        if (b == null) return 1
        val x = a.toLongOrNull()
        val y = b.toLongOrNull()
        return if (x != null && y != null) x.compareTo(y) else a.compareTo(b)
    }
}

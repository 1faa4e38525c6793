/*
 * A text field's value as AccountManager's saver kind (s saves, j restores) keeps it: qn4 the
 * value (its text Y, selection Z and composition a; c() gives the text with its selection), and
 * a text range packed in a Long, start in the high 32 bits and end in the low 32. Other names
 * callers used: b91.j (pack), z95.h0/z95.i0 (restore/save a composition range).
 */
package unnamed

class qn4(text: String, range: Long, composition: Long?) {
    @JvmField val Y: CharSequence = text
    @JvmField val Z: Long = range
    @JvmField val a: Long? = composition

    fun c(): qn4 = this
}

object TextRanges {
    /** Whether a packed range (start in the high 32 bits, end in the low) is empty. */
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = (range shr 32) == (range and 0xffffffffL)

    /** The empty range's start (TripleLambda kinds 5 and 15 read it and use it for nothing). */
    @JvmField
    val zero: Int = 0

    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    /** A saved range (a list of start and end) back as a packed range; anything else is none. */
    @JvmStatic
    fun restore(saved: Any): Long? = (saved as? List<*>)?.let { pack(it[0] as Int, it[1] as Int) }

    @JvmStatic
    fun save(scope: Any?, range: Long?): Any? =
        range?.let { listOf((it shr 32).toInt(), (it and 0xffffffffL).toInt()) }
}

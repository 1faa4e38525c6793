/*
 * Holds a single cached float keyed by an integer, fed from one of two sources chosen by the
 * constructor. The TextLayout constructor supports lineOffsetFor, and the suspend-function
 * constructor supports accumulate. Calling the other method fails on its cast of source.
 */
package unnamed

import androidx.compose.ui.text.android.TextLayout
import androidx.compose.ui.text.android.getLineForOffset

class LineOffsetCache {
    var cachedValue: Float = 0f
    var cachedKey: Int
    val source: Any

    constructor(source: TextLayout) {
        this.source = source
        // -1 never equals a computed key, because offsets of zero or more give keys of zero or
        // more.
        cachedKey = -1
    }

    constructor(lineIndex: Int, source: suspend (Float) -> Float) {
        this.cachedKey = lineIndex
        this.source = source
    }

    fun lineOffsetFor(lineIndex: Int, afterShortLine: Boolean, memoize: Boolean, withAdvance: Boolean): Float {
        // lineIndex is used as a character offset into the layout, not as a line number.
        val field = source as TextLayout
        val atBoundary =
            if (afterShortLine) {
                // atBoundary is true only when afterShortLine is set and the offset sits exactly
                // at the start or end of its line.
                val firstLine = field.layout.getLineForOffset(lineIndex, afterShortLine)
                val start = field.layout.getLineStart(firstLine)
                val end = field.getLineEnd(firstLine)
                lineIndex == start || lineIndex == end
            } else {
                false
            }
        // the cache key packs the offset with the boundary/direction variant
        val n = lineIndex * 4
        val m = if (withAdvance) {
            if (atBoundary) 0 else 1
        } else {
            if (atBoundary) 2 else 3
        }
        val i = n + m
        // Only one key is held, so alternating between two offsets misses every time.
        if (cachedKey == i) return cachedValue

        val value =
            if (withAdvance) {
                field.getPrimaryHorizontal(lineIndex, afterShortLine)
            } else {
                field.getSecondaryHorizontal(lineIndex, afterShortLine)
            }
        // Without memoize, the fresh value is returned and the cached entry stays as it was.
        if (memoize) {
            cachedKey = i
            cachedValue = value
        }
        return value
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun accumulate(lineOffset: Float) {
        // Adds the function's result to the running total and leaves cachedKey untouched.
        val field = source as suspend (Float) -> Float
        cachedValue += field(lineOffset)
    }
}

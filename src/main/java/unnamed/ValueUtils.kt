@file:JvmName("ValueUtils")

package unnamed

/**
 * A stored optional value: trimmed, and null when nothing is left. Java callers: ValueUtils.normalize;
 * Kotlin callers (ProfileConfig): String?.normalized().
 */
fun normalize(value: String): String? = value.trim().ifEmpty { null }

fun String?.normalized(): String? = this?.let { normalize(it) }

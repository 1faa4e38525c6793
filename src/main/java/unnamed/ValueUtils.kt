@file:JvmName("ValueUtils")

package unnamed

import android.hardware.camera2.CaptureRequest

/**
 * A stored optional value: trimmed, and null when nothing is left. Java callers: ValueUtils.normalize;
 * Kotlin callers (ProfileConfig): String?.normalized().
 */
fun normalize(value: String): String? = value.trim().ifEmpty { null }

fun String?.normalized(): String? = this?.let { normalize(it) }

/** Whether a color space is the given named one (PlatformHelpers.createBitmapWithColorSpace). */
fun matches(space: Any?, named: Any?): Boolean = space == named

/** A capture request key typed for any value (PlatformHelpers.applyHdrPlusRequest). */
@Suppress("UNCHECKED_CAST")
fun asRequestKey(key: CaptureRequest.Key<*>): CaptureRequest.Key<Any?> = key as CaptureRequest.Key<Any?>

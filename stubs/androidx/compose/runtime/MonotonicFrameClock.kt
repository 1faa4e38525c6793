/*
 * Stand-in for androidx.compose.runtime's withFrameMillis (the frame clock): the plain renderer
 * draws no frames, so the next "frame" is a 16 ms pause and its time the clock's milliseconds.
 */
@file:JvmName("MonotonicFrameClockKt")

package androidx.compose.runtime

import kotlinx.coroutines.delay

suspend fun <R> withFrameMillis(onFrame: (Long) -> R): R {
    delay(16L)
    return onFrame(System.nanoTime() / 1_000_000L)
}

/*
 * Collects flow into a TargetCollector bound to owner, using collector kind 1 when captured is
 * 0x00 and kind 3 for any other byte.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

public class RetryCollectContinuation(
    public val `flow`: Flow2<Any>,
    public val `owner`: ValueTarget,
    public val `captured`: Byte,
) {
    public suspend operator fun invoke(`scope`: CoroutineScope) {
        when (captured) {
            0x00.toByte() -> flow.collect(TargetCollector(`owner`, 1))
            else -> flow.collect(TargetCollector(`owner`, 3))
        }
    }
}

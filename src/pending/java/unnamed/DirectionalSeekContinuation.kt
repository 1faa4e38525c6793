/*
 * Suspending callable that seeks the owner backward when forward is 0x00 and forward for any other
 * byte.
 */
package unnamed

public class DirectionalSeekContinuation(
    public val `owner`: RoutingJob,
    public val `forward`: Byte,
) {
    public suspend operator fun invoke() {
        when (forward) {
            0x00.toByte() -> owner.seek(SeekDirection.BACKWARD)
            else -> owner.seek(SeekDirection.FORWARD)
        }
    }
}

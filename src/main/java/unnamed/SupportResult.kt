package unnamed

/** A send to support: its status, the stored message, and the wait a rate limit asks for. */
data class SupportResult(
    val status: SupportStatus,
    val message: SupportMessage? = null,
    val retryAfterMs: Long? = null,
)

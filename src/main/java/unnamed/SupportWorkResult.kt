package unnamed

/** A read of the support chat: presence and, when available, the messages. */
data class SupportWorkResult(val status: PresenceStatus, val messages: List<SupportMessage>?)

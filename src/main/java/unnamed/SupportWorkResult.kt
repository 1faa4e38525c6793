package unnamed

/**
 * A read of the support chat: presence and, when available, the messages. value is the id of the
 * operator's newest message, the chat's version the home screen compares with the one it saw.
 * Other names callers used: SupportInfoResult (SupportInfo.fetch: status, value).
 */
data class SupportWorkResult(val status: PresenceStatus, val messages: List<SupportMessage>?) {
    val value: String?
        get() = messages?.lastOrNull { it.issueFlagged && it.id != null }?.id
}

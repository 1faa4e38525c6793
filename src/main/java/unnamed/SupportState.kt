package unnamed

/**
 * The support screen: presence of the support chat, its messages and input, and the problem
 * report dialog (status, chip, text, attachment and its core version and log lines).
 */
data class SupportState(
    val hasSubscription: Boolean,
    val presence: PresenceStatus,
    val offline: Boolean,
    val messages: List<SupportMessage>,
    val input: String,
    val sending: Boolean,
    val inputError: String?,
    val notice: String?,
    val reportOpen: Boolean,
    val reportStatus: MessageState,
    val reportChip: String?,
    val reportText: String,
    val reportAttach: Boolean,
    val reportNotice: String?,
    val reportLog: List<String>,
    val coreStatus: String?,
    val reportErrorText: String?,
)

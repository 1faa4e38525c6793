package unnamed

/** One support chat message; issueFlagged marks the operator's messages (the chat's last_op_seen keeps them). */
data class SupportMessage(val id: String?, val text: String, val issueFlagged: Boolean)

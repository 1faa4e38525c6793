package unnamed

/** One support chat message; issueFlagged marks a message about an open issue. */
data class SupportMessage(val id: String?, val text: String, val issueFlagged: Boolean)

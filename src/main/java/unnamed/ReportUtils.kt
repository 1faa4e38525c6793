package unnamed

/** The problem report's chips and the text rules of what it sends. */
object ReportUtils {
    @JvmField
    val chips = listOf("connect", "sites", "slow", "drops", "other")

    /** Escapes the HTML markup characters, so a user text cannot format the support message. */
    @JvmStatic
    fun escape(text: String): String =
        text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    /** Drops control characters other than line breaks and tabs, then escapes. */
    @JvmStatic
    fun sanitize(text: String): String =
        escape(text.filter { it == '\n' || it == '\t' || !it.isISOControl() })

    /**
     * The known messages with the fresh ones: a fresh message replaces a known one with its id in
     * place; others are appended in their order.
     */
    @JvmStatic
    fun mergeMessages(known: List<SupportMessage>, fresh: List<SupportMessage>?): List<SupportMessage> {
        if (fresh.isNullOrEmpty()) return known
        val merged = ArrayList(known)
        for (message in fresh) {
            val at = if (message.id == null) -1 else merged.indexOfFirst { it.id == message.id }
            if (at >= 0) merged[at] = message else merged.add(message)
        }
        return merged
    }
}

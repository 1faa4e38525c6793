package unnamed

/**
 * The bypass screen's state: the selected packages, the listed apps (presets first, then the
 * launcher apps) and the search query. Other name callers used: ProxyState.
 */
data class ProxyConfigState(
    val apps: Set<String> = emptySet(),
    val list: List<AppEntry> = emptyList(),
    val query: String = "",
) {
    companion object {
        /** The compiled copy for Java callers (ShareLinkImporter kind 18): a set mask bit keeps the field. */
        @JvmStatic
        fun copy(s: ProxyConfigState, apps: Set<String>?, list: List<AppEntry>?, query: String?, mask: Int) = ProxyConfigState(
            if (mask and 1 != 0) s.apps else apps!!, if (mask and 2 != 0) s.list else list!!, if (mask and 4 != 0) s.query else query!!,
        )
    }
}

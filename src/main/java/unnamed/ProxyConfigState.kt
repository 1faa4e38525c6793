package unnamed

/**
 * The bypass screen's state: the selected packages, the listed apps (presets first, then the
 * launcher apps) and the search query. Other name callers used: ProxyState.
 */
data class ProxyConfigState(
    val apps: Set<String> = emptySet(),
    val list: List<AppEntry> = emptyList(),
    val query: String = "",
)

package unnamed

/**
 * One row of the simple mode's bypass list: a preset app or an installed launcher app. Other
 * names callers used: NamedItem (name), BypassApps entries.
 */
data class AppEntry(val isPreset: Boolean, val packageName: String, val name: String)

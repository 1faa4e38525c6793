/*
 * Rules over the server list: a group name's remark and flag halves, a group's best delay, and
 * which server a choice resolves to ("" is the automatic choice over all groups, any other choice
 * names a group). Only positive delays count; ties keep list order.
 */
package unnamed

object ProfileStore {
    /**
     * "🇩🇪 Germany" gives ("Germany", "🇩🇪"): a leading flag (two regional-indicator letters) is
     * split off. A name without one gives (name, null).
     */
    fun splitName(name: String): Pair<String, String?> {
        val text = name.trim()
        if (text.length >= 4 && isIndicator(text.codePointAt(0)) && isIndicator(text.codePointAt(2))) {
            return Pair(text.substring(4).trim(), text.substring(0, 4))
        }
        return Pair(text, null)
    }

    private fun isIndicator(codePoint: Int): Boolean = codePoint in 0x1F1E6..0x1F1FF

    /** The lowest positive delay among the group's servers, or 0 when none has one. */
    fun groupPing(entry: LocationInfo, delays: Map<String, Long>): Long {
        return bestGuid(entry.ids.map { it as String }, delays)?.let { delays[it] } ?: 0L
    }

    /**
     * The guid with the lowest positive delay: over every group for "", else within the group
     * named `choice`. Null when no server there has a positive delay or no group has that name.
     */
    fun resolveGuid(choice: String, profiles: List<LocationInfo>, delays: Map<String, Long>): String? {
        val guids = if (choice == "") {
            profiles.flatMap { it.ids.map { id -> id as String } }
        } else {
            profiles.firstOrNull { it.key == choice }?.ids?.map { it as String } ?: return null
        }
        return bestGuid(guids, delays)
    }

    private fun bestGuid(guids: List<String>, delays: Map<String, Long>): String? {
        var best: String? = null
        var bestDelay = Long.MAX_VALUE
        for (guid in guids) {
            val delay = delays[guid] ?: continue
            if (delay > 0L && delay < bestDelay) {
                best = guid
                bestDelay = delay
            }
        }
        return best
    }
}

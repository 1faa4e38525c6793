package unnamed

/** One connection error of this run, with the time it happened. */
data class ConnectionError(val time: Long, val text: String)

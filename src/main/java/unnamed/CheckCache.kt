package unnamed

/** The last connection check's result lines and the time they were taken (0 before any check). */
object CheckCache {
    @JvmField
    @Volatile
    var result: List<String> = emptyList()

    @JvmField
    @Volatile
    var updated: Long = 0L
}

package unnamed

/** The connection errors of this run, oldest first; read and written under [lock]. */
object NativeLog {
    @JvmField
    val lock = Any()

    @JvmField
    val traceLog = ArrayList<ConnectionError>()

    @JvmStatic
    fun log(text: String) {
        synchronized(lock) {
            traceLog.add(ConnectionError(System.currentTimeMillis(), text))
        }
    }
}

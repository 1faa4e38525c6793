/*
 * Runs a handler either directly on a raw connection or inside a session transaction, syncing the
 * change tracker before write transactions and refreshing it afterwards.
 */
package unnamed

class AwaitStartCoroutine {
    suspend fun awaitStart(
        handler: (Any?) -> Any?,
        database: TrackedDatabase,
        session: PingSession,
        lazyStart: Boolean,
        awaitOnly: Boolean,
    ): Any? {
        // Without lazyStart, transactions and tracking are skipped entirely.
        if (!lazyStart) return handler((session as RawConnectionSource).rawConnection())
        val mode = if (awaitOnly) TransactionType.DEFERRED else TransactionType.IMMEDIATE
        if (!awaitOnly && !session.inTransaction()) {
            database.changeTracker().sync()
        }
        val result = session.withTransaction(mode, TransactionBlock(0, handler))
        if (awaitOnly) return result
        // The refresh happens only once no transaction is still open, so nested calls leave it to
        // the outermost one.
        if (!session.inTransaction()) {
            val tracker = database.changeTracker()
            tracker.refresher.refresh(tracker.tables, tracker.onRefreshed)
        }
        return result
    }
}

/*
 * Spaces stream reloads two seconds apart. It passes what remains of that interval to ws0.c,
 * cancels the current stream handle, hands a ReloadTask to yh2.I and records the time.
 */
package unnamed

public object ThrottledReload {
    public suspend fun reload(coroutineScope: cn0, reconnectController: TimedStreamState, str: CharSequence, mode: Severity, flag: Boolean, i: Int) {
        val runnable = reconnectController.lastReloadAt
        // Zero means no earlier reload, so no gap applies. A reload 500 ms ago gives 1500 to
        // ws0.c.
        if (runnable != 0L) {
            val currentTimeMillis = System.currentTimeMillis() - reconnectController.lastReloadAt
            // Keep at least two seconds between reloads
            if (currentTimeMillis < 2000L) {
                ws0.c(2000L - currentTimeMillis)
            }
        }
        (reconnectController.stream.handle.getValue() as StreamHandle?)?.cancel()
        yh2.I(coroutineScope, null, null, ReloadTask(reconnectController, str, mode, flag, i, null), 3)
        // The time is stored after the task is handed off, so the next gap counts from here.
        reconnectController.lastReloadAt = System.currentTimeMillis()
    }
}

/*
 * The end of a connection test's coroutine (kind 13): when it failed or was cancelled before it
 * answered, the app still gets its key 62 answer, empty, so the waiting test ends.
 */
package unnamed

import android.content.Context

class RequestCompletionHandler(val context: Context, val requestId: String, val kind: Byte) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            CoreLogger.sendToUi(context, 62, "", requestId)
        }
    }
}

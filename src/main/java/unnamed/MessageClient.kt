/*
 * The view model's client of the test service (com.belvetec.ang.service.CoreTestService, not part
 * of this build): each message is a service intent carrying a TestServiceMessage in the extra
 * "content" and the run's id in "requestId" (key 7 starts a ping run over the listed servers,
 * 71 stops it). `serviceLink` is the context messages go out through. After `close` nothing more
 * is sent. Other name: database (the view model's field).
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import com.belvetec.ang.AngApplication
import com.belvetec.ang.dto.TestServiceMessage

class MessageClient(app: AngApplication) {
    val serviceLink: Context = app
    @Volatile
    private var closed = false

    fun send(message: TestServiceMessage, requestId: String) {
        if (closed) return
        val intent = Intent()
            .setComponent(ComponentName(serviceLink, "com.belvetec.ang.service.CoreTestService"))
            .putExtra("content", message)
            .putExtra("requestId", requestId)
        try {
            serviceLink.startService(intent)
        } catch (e: Exception) {
            AppLogger.print("online.lanvetro.ter", Log.ERROR, "Failed to start the test service")
        }
    }

    fun close() {
        closed = true
    }
}

/*
 * The app's analytics client, an outside service that can't be had: a plain stand-in that sends
 * nothing and writes each event to the log.
 */
package unnamed

object Analytics {
    fun trackTrial(email: String) {
        AppLogger.print("online.lanvetro.ter", android.util.Log.INFO, "analytics: trial $email")
    }
}

/*
 * The install id a trial request names the device by: created once, 32 characters from a
 * 64-symbol alphabet, and stored, so every later call returns the same value. Stands for
 * SetupTaskLambda case 8.
 */
package unnamed

import android.content.Context
import java.security.SecureRandom
import kotlin.coroutines.Continuation

class DeviceIdJob(val context: Context, completion: Continuation<Any?>?) : suspend () -> String {

    override suspend fun invoke(): String {
        val stored = SecureStore.read(context, "install_id")
        if (stored != null) return stored
        val random = SecureRandom()
        val sb = StringBuilder(32)
        for (i in 0 until 32) {
            sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789_-"[random.nextInt(64)])
        }
        val id = sb.toString()
        SecureStore.write(context, "install_id", id)
        return id
    }
}

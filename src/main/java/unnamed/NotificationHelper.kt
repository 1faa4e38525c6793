/*
 * The services' notifications: each channel type's builder (kept by notification id in
 * `builders`, so a service updates one notification), and a service's foreground notification.
 * The channel is made on first use, named after the app (ensureChannel).
 * Other names callers used: buildNotification (createBuilder), activeNotifications (builders):
 * SubscriptionUpdateService.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import com.belvetec.ang.enums.NotificationChannelType
import online.lanvetro.ter.R

/** How a channel is made: its importance (low: no sound). */
data class NotificationChannelConfig(val importance: Int = NotificationManager.IMPORTANCE_LOW)

object NotificationHelper {
    @JvmField
    val builders = LinkedHashMap<Int, NotificationBuilder>()

    @JvmStatic
    fun getManager(context: Context): NotificationManager = context.getSystemService(NotificationManager::class.java)!!

    /** Makes the channel (again: the platform keeps the first one) with the config's importance. */
    @JvmStatic
    fun ensureChannel(context: Context, channelId: String, nameRes: Int, config: NotificationChannelConfig) {
        getManager(context).createNotificationChannel(NotificationChannel(channelId, context.getString(nameRes), config.importance))
    }

    @JvmStatic
    fun createBuilder(type: NotificationChannelType, context: Context, title: String, text: String, intent: PendingIntent?): NotificationBuilder {
        ensureChannel(context, type.channelId, type.channelNameRes, NotificationChannelConfig())
        val builder = NotificationBuilder(context, type.channelId)
        builder.notification.icon = R.drawable.ter_logo
        builder.contentTitle = title
        builder.contentText = NotificationBuilder.wrapText(text)
        builder.contentIntent = intent
        return builder
    }

    @JvmStatic
    fun showForeground(service: Service, type: NotificationChannelType, title: String, text: String, intent: PendingIntent?) {
        val builder = createBuilder(type, service, title, text, intent)
        builders[type.notificationId] = builder
        service.startForeground(type.notificationId, builder.build())
    }
}

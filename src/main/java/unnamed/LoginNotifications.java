package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import online.lanvetro.ter.R;

/**
 * The sign-in-done notification (id 7101), moved here from PlatformHelpers, which holds it beside
 * many unrelated helpers and can't compile whole. The home activity is named by class name while
 * TerHomeActivity waits outside the build.
 */
public final class LoginNotifications {
    private LoginNotifications() {
    }

    /**
     * Posts the login-done notification. On SDK 33+ nothing is posted unless POST_NOTIFICATIONS is
     * granted. Below SDK 26 no channel is created, because channels only exist from that release.
     */
    public static void showLoginDoneNotification(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 33 || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0) {
            if (sdk >= 26) {
                String channelName = context.getString(R.string.ter_login_channel);
                // Creating a channel whose id already exists does not add a second one, so this
                // can run on every call.
                NotificationChannel channel = new NotificationChannel("ter_login", channelName, 3);
                context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
            }
            PendingIntent activity = PendingIntent.getActivity(context, 0,
                    new Intent().setClassName(context, "online.lanvetro.ter.ui.TerHomeActivity").addFlags(335544320), 201326592);
            NotificationBuilder notificationBuilder = new NotificationBuilder(context, "ter_login");
            notificationBuilder.notification.icon = R.drawable.ic_stat_name;
            notificationBuilder.contentTitle = NotificationBuilder.wrapText(context.getString(R.string.ter_login_done_title));
            notificationBuilder.contentText = NotificationBuilder.wrapText(context.getString(R.string.ter_login_done_text));
            notificationBuilder.contentIntent = activity;
            notificationBuilder.setFlag(16, true);
            Notification notification = notificationBuilder.build();
            try {
                // Id 7101 differs from the update notification's 7102, so neither replaces the
                // other. A SecurityException drops the notification silently.
                new NotificationSender(context).send(7101, notification);
            } catch (SecurityException unused) {
            }
        }
    }
}

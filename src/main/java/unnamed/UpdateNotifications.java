package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import online.lanvetro.ter.R;
import online.lanvetro.ter.ui.TerHomeActivity;

/**
 * The update-available notification (id 7102), moved here from PlatformHelpers, which holds the
 * login notification beside many unrelated helpers.
 */
public final class UpdateNotifications {
    private UpdateNotifications() {
    }

    /**
     * Posts at most once per update code: the stored notified_code (0 when absent) must be lower
     * than updateInfo.code. E.g. stored 41 with code 42 posts and stores 42; a second call with 42
     * does nothing.
     */
    public static void showUpdateAvailableNotification(Context context, UpdateInfo updateInfo) {
        long notifiedCode = context.getSharedPreferences("ter_update_ui", 0).getLong("notified_code", 0L);
        long code = updateInfo.getVersionCode();
        if (notifiedCode < code) {
            int sdk = Build.VERSION.SDK_INT;
            // Returning here leaves notified_code untouched, so a later call can still post once
            // permission is granted.
            if (sdk >= 33 && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                return;
            }
            if (sdk >= 26) {
                NotificationManager systemService = context.getSystemService(NotificationManager.class);
                String channelName = context.getString(R.string.ter_update_channel);
                systemService.createNotificationChannel(new NotificationChannel("ter_updates", channelName, 3));
            }
            // Request code 1 here and 0 for the login notification keep the two PendingIntents
            // apart, since extras are not part of PendingIntent matching.
            PendingIntent activity = PendingIntent.getActivity(context, 1,
                    new Intent(context, TerHomeActivity.class).putExtra("ter_open", "update").addFlags(872415232),
                    201326592);
            Iterable splitLines = StringsKt.lines(updateInfo.getNotes());
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(splitLines, 10));
            // Each changelog line is trimmed and passed through replaceChars before filtering.
            for (String line : (Iterable<String>) splitLines) {
                arrayList.add(StringUtils.replaceChars(StringUtils.trim(line).toString(), (char) 8212, (char) 45, (char) 8226, ' '));
            }
            ArrayList arrayList2 = new ArrayList<>();
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                Object next = arrayList.get(index);
                index++;
                String str4 = (String) next;
                // Only non-empty lines without ':' are kept.
                if (str4.length() > 0 && !StringsKt.contains(str4, ":", false)) {
                    arrayList2.add(next);
                }
            }
            // The first two kept lines are joined with ". " and truncate is given a limit of 120.
            // E.g. "Faster sync" and "New icons" become "Faster sync. New icons".
            String truncate = StringUtils.truncate(120, CollectionUtils2.joinToString(CollectionsKt.take(arrayList2, 2), ". ", null, null, null, 62));
            String string;
            // With no usable lines, the body is just the standard update text. Otherwise the
            // summary and that text are joined with ". ".
            if (truncate.length() == 0) {
                string = context.getString(R.string.ter_update_notif_text);
            } else {
                string = HashUtils.concat(truncate, ". ", context.getString(R.string.ter_update_notif_text));
            }
            NotificationBuilder notificationBuilder = new NotificationBuilder(context, "ter_updates");
            notificationBuilder.notification.icon = R.drawable.ic_stat_name;
            notificationBuilder.contentTitle = NotificationBuilder.wrapText(context.getString(R.string.ter_update_notif_title, updateInfo.getVersion()));
            notificationBuilder.contentText = NotificationBuilder.wrapText(string);
            BigTextStyle animationJob = new BigTextStyle();
            // The same text goes into both contentText and the style's bigText.
            animationJob.bigText = NotificationBuilder.wrapText(string);
            notificationBuilder.setStyle(animationJob);
            notificationBuilder.contentIntent = activity;
            notificationBuilder.setFlag(16, true);
            Notification notification = notificationBuilder.build();
            try {
                new NotificationSender(context).send(7102, notification);
                // notified_code is written only after send returns. A SecurityException skips the
                // write, so the same code is tried again next time.
                context.getSharedPreferences("ter_update_ui", 0).edit().putLong("notified_code", code).apply();
            } catch (SecurityException unused) {
            }
        }
    }
}

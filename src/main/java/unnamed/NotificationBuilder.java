/*
 * Collects a notification's parts in public fields and a holder Notification, then turns them into
 * a platform Notification on the channel in build. The icon, time and flags stay in the holder
 * until build copies them over, and the style is added only when one was set.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Builds a notification on a channel: icon, title, text, style, click intent and flags.
 */
public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5120;

    public final Context context;
    public final String channelId;
    /** Holds the icon and the flags until build. */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    private BigTextStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
    }

    /** Long texts are cut to the length the system keeps. */
    public static CharSequence wrapText(CharSequence text) {
        // Texts over 5120 characters keep only their first 5120, so a 6000-character text comes
        // back cut at 5120; null passes through.
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void setFlag(int mask, boolean value) {
        // Sets or clears only the mask's bits: flags 0x2 with setFlag(0x8, true) become 0xA, and a
        // later setFlag(0x2, false) leaves 0x8.
        notification.flags = value ? notification.flags | mask : notification.flags & ~mask;
    }

    public void setStyle(BigTextStyle style) {
        this.style = style;
    }

    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setWhen(notification.when);
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
        }
        Notification built = builder.build();
        // The flags from setFlag are ORed onto the ones the platform builder set, so neither set
        // is lost.
        built.flags |= notification.flags;
        return built;
    }
}

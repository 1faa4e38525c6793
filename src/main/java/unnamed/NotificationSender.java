/*
 * Posts a notification under the given id with a null tag; posting again with the same id replaces
 * the one shown, as NotificationManager.notify does.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/** Posts notifications through the system's notification manager. */
public final class NotificationSender {
    public final Context context;

    public NotificationSender(Context context) {
        this.context = context;
    }

    public void send(int id, Notification notification) {
        context.getSystemService(NotificationManager.class).notify(null, id, notification);
    }
}

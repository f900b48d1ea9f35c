package notifications;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Posts the app's notifications through the system's NotificationManager.
 *
 * The main screen calls {@link #show()} when it is restarted after a language change. The app's notification is built by
 * app.background.NotificationBar, which is not in the build yet; until it is, show() posts nothing.
 */
public final class NotificationServices {
    public final NotificationManager notificationManager;

    public NotificationServices(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void show() {
    }
}

/*
 * Holds a Context and the system NotificationManager looked up from it in the constructor; show
 * posts the shared NotificationBar's notification.
 */
package notifications;

import android.app.NotificationManager;
import android.content.Context;

import app.background.NotificationBar;

/** Posts the app's notifications through the system's NotificationManager. */
public final class NotificationServices {
    /** Guards {@link #sideChannelDispatcher}, made on first use. */
    public static final Object lock = new Object();
    public static SideChannelDispatcher sideChannelDispatcher;

    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationServices(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Posts the notification bar (the main screen calls this when it is restarted after a language change). */
    public void show() {
        // NotificationBar.instance must be set before show is called, or this throws
        // NullPointerException.
        NotificationBar bar = NotificationBar.instance;
        // Posting under the bar's notificationId replaces any existing notification with that id
        // instead of adding a second one.
        notificationManager.notify(bar.notificationId, bar.buildNotification(context));
    }
}

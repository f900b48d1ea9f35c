/*
 * Calls API 24 builder methods directly, unlike NotificationCompat, which checks the platform
 * version first.
 */
package compat;

import android.app.Notification;
import android.widget.RemoteViews;

/** Stand-in: androidx NotificationCompat's builder calls under the names the notification code calls. */
public final class RemoteViewsBinder {
    private RemoteViewsBinder() {
    }

    @SuppressWarnings("deprecation")
    public static Notification.Builder setRemoteInputHistory(Notification.Builder builder, CharSequence[] history) {
        return builder.setRemoteInputHistory(history);
    }

    public static Notification.Builder setCustomContentView(Notification.Builder builder, RemoteViews views) {
        return builder.setCustomContentView(views);
    }

    public static Notification.Builder setCustomBigContentView(Notification.Builder builder, RemoteViews views) {
        return builder.setCustomBigContentView(views);
    }

    public static Notification.Builder setCustomHeadsUpContentView(Notification.Builder builder, RemoteViews views) {
        return builder.setCustomHeadsUpContentView(views);
    }
}

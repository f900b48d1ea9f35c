package compat;

import android.app.Notification;

/** Stand-in: androidx NotificationCompat's API 29 builder calls under the names the notification code calls. */
public final class ForegroundPolicy {
    private ForegroundPolicy() {
    }

    public static Notification.Builder setAllowSystemGeneratedContextualActions(Notification.Builder builder, boolean allowed) {
        return builder.setAllowSystemGeneratedContextualActions(allowed);
    }

    public static Notification.Builder setBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata data) {
        return builder.setBubbleMetadata(data);
    }
}

package compat;

import android.app.Notification;

/** Stand-in: androidx NotificationCompat's builder calls under the names the notification code calls. */
public final class NotificationBuilderHelper {
    private NotificationBuilderHelper() {
    }

    public static Notification.Builder setSubText(Notification.Builder builder, CharSequence text) {
        return builder.setSubText(text);
    }

    public static Notification.Builder setUsesChronometer(Notification.Builder builder, boolean usesChronometer) {
        return builder.setUsesChronometer(usesChronometer);
    }

    @SuppressWarnings("deprecation")
    public static Notification.Builder setPriority(Notification.Builder builder, int priority) {
        return builder.setPriority(priority);
    }

    public static Notification build(Notification.Builder builder) {
        return builder.build();
    }
}

package compat;

import android.app.Notification;

/** Stand-in: androidx NotificationCompat's builder call under the name the notification code calls. */
public final class BuilderFlags {
    private BuilderFlags() {
    }

    public static Notification.Builder setShowWhen(Notification.Builder builder, boolean show) {
        return builder.setShowWhen(show);
    }
}

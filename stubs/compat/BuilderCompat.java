package compat;

import android.app.Notification;
import android.graphics.Bitmap;

/** Stand-in: androidx NotificationCompat's builder call under the name the notification code calls. */
public final class BuilderCompat {
    private BuilderCompat() {
    }

    public static Notification.Builder setLargeIcon(Notification.Builder builder, Bitmap icon) {
        return builder.setLargeIcon(icon);
    }
}

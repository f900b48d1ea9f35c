package compat;

import android.app.Notification;
import android.os.Bundle;

/** Stand-in: androidx NotificationCompat's builder call under the name the notification code calls. */
public final class ExtrasBundler {
    private ExtrasBundler() {
    }

    public static Notification.Builder setExtras(Notification.Builder builder, Bundle extras) {
        return builder.setExtras(extras);
    }
}

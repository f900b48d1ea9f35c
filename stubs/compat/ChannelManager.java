package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Stand-in: androidx NotificationManagerCompat's channel calls under the names the notification code calls. */
public final class ChannelManager {
    private ChannelManager() {
    }

    public static NotificationChannel getNotificationChannel(NotificationManager manager, String channelId) {
        return manager.getNotificationChannel(channelId);
    }

    public static void createNotificationChannel(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}

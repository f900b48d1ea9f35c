package notifications;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in: androidx NotificationManagerCompat's side-channel manager (it hands notifications to side-channel listener
 * services, which only Android 4.3 and older have). Only the notification code's branch for a notification flagged
 * "android.support.useSideChannel" reaches it, and the app builds none; it takes the message and delivers nothing.
 */
public final class SideChannelDispatcher {
    public final Handler handler;

    public SideChannelDispatcher(Context context) {
        this.handler = new Handler(Looper.getMainLooper(), message -> true);
    }
}

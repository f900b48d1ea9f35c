package notifications;

import android.app.Notification;

/** Stand-in: androidx NotificationManagerCompat's side-channel notify task (package, id, notification); see SideChannelDispatcher. */
public final class BaseFragment {
    /**
     * androidx's NotifyTask also carries a notification tag.
     */
    public final String packageName;
    public final int id;
    public final Notification notification;

    public BaseFragment(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }
}

/*
 * Gives each notification-bar subclass the same channel fields and notification id. Field
 * initializers fix them once per instance, before any subclass constructor body runs, so
 * subclasses only read them.
 */
package app.background;

import strings.StringDecoder;

/**
 * The notification bar's base: the channel's id and name (hidden strings) and the notification's id, as the no-argument
 * constructor of app.ui.scroll.ScrollOrientationHelper (the base that the shrinker merged into RecyclerView's
 * OrientationHelper) sets them.
 */
public abstract class NotificationChannelBase {
    public final Object channelId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final Object channelName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final int notificationId = 61115;
}

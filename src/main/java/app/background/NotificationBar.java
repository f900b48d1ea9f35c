/*
 * Builds the app's persistent, silent status-bar notification. buildNotification first makes sure
 * the notification channel exists through createChannel, then inflates two RemoteViews layouts
 * through buildRemoteViews. Each layout wires four click targets to OpenActivity launches and
 * shows the current download speed. The builder is filled through compat helper classes, with
 * sound, vibration and lights cleared at several points, and the layouts become the collapsed,
 * expanded and heads-up views. Static state shared across calls includes the singleton instance
 * and the request-code counter, which each buildRemoteViews call advances by four.
 */
package app.background;

import actions.ActionListHolder;

import UiHelper.Checks;

import stats.TrafficCounters;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.RemoteViews;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.open.OpenActivity;

import collections.MergeSet;

import compat.AudioAttrs;
import compat.BuilderCompat;
import compat.BuilderExtras;
import compat.BuilderFlags;
import compat.BuilderSettings;
import compat.ChannelBuilder;
import compat.ChannelFactory;
import compat.ChannelManager;
import compat.ExtrasBundler;
import compat.ForegroundPolicy;
import compat.NotificationBuilderHelper;
import notifications.NotificationServices;
import compat.RemoteViewsBinder;

import app.ui.scroll.ScrollOrientationHelper;

import strings.StringDecoder;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Singleton whose channel id and name come from NotificationChannelBase; both are read as Strings
 * when the channel and the builder are created.
 */
public final class NotificationBar extends NotificationChannelBase {
    public static long lastShownTime;
    /**
     * Single shared instance, created once when the class loads.
     */
    public static final NotificationBar instance;
    /**
     * Counter for PendingIntent request codes, starting at 1003. Each buildRemoteViews call takes
     * four consecutive values, so one buildNotification call, which builds two layouts, takes
     * eight: on a fresh class these are 1003 to 1010.
     */
    public static int nextRequestCode;
    public static final AtomicBoolean initialized;
    /**
     * Handler bound to the main thread's Looper, created at class load.
     */
    public static final Handler mainHandler;
    public static final BackgroundTask lock;

    static {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        instance = new NotificationBar();
        nextRequestCode = 1003;
        initialized = new AtomicBoolean(false);
        mainHandler = new Handler(Looper.getMainLooper());
        lock = new BackgroundTask(0);
    }

    /**
     * Builds an explicit intent for OpenActivity carrying one fixed string extra; buildRemoteViews
     * adds a second extra per button on top of it.
     */
    public static Intent createOpenIntent(Context context) {
        Intent intent = new Intent(context, OpenActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        intent.addFlags(0);
        return intent;
    }

    /**
     * Inflates the given layout and binds its scan, recent, compress and network buttons to
     * separate OpenActivity launches, then fills in the download-traffic text. buildNotification
     * calls it once per layout.
     */
    public static RemoteViews buildRemoteViews(Context context, int layoutId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        // Every click target gets its own request code so the pending intents stay distinct
        Intent scanIntent = createOpenIntent(context);
        scanIntent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Post-increment reads the counter and then advances it. Extras are ignored when intents
        // are compared for PendingIntent matching, so without distinct codes all four buttons
        // could resolve to the same PendingIntent and share one set of extras.
        int scanRequestCode = nextRequestCode++;
        int flags = AppUtils.pendingIntentFlags;
        PendingIntent scanAction = PendingIntent.getActivity(context, scanRequestCode, scanIntent, flags);
        // getActivity can return null, for example with FLAG_NO_CREATE. The check stops here
        // instead of binding a null click action.
        Checks.checkNotNull(scanAction,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        views.setOnClickPendingIntent(R.id.notify_scan, scanAction);
        Intent recentIntent = createOpenIntent(context);
        recentIntent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        PendingIntent recentAction = PendingIntent.getActivity(context, nextRequestCode++, recentIntent, flags);
        Checks.checkNotNull(recentAction,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        views.setOnClickPendingIntent(R.id.notify_recent, recentAction);
        Intent compressIntent = createOpenIntent(context);
        compressIntent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        PendingIntent compressAction = PendingIntent.getActivity(context, nextRequestCode++, compressIntent, flags);
        Checks.checkNotNull(compressAction,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        views.setOnClickPendingIntent(R.id.notify_compress, compressAction);
        Intent networkIntent = createOpenIntent(context);
        networkIntent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        PendingIntent networkAction = PendingIntent.getActivity(context, nextRequestCode++, networkIntent, flags);
        Checks.checkNotNull(networkAction,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        views.setOnClickPendingIntent(R.id.notify_network, networkAction);
        // The shared download-speed value is read once. A value of zero or below shows the
        // fallback text. A positive byte count shows its formatted size plus a fixed suffix.
        long downloadBytes = TrafficCounters.downloadSpeed;
        if (downloadBytes > 0L) {
            views.setTextViewText(R.id.traffic_down,
                    AppUtils.formatSize(downloadBytes)
                    .concat(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
        } else {
            views.setTextViewText(R.id.traffic_down,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return views;
    }

    /**
     * Registers the notification channel on API 26 and above, and only when no channel with this
     * id exists yet; on older versions it does nothing. An existing channel is left as it is, so
     * changing the settings below has no effect on a device that already registered it.
     */
    public final void createChannel(Context context) {
        NotificationServices services = new NotificationServices(context);
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26) {
            String id = (String) channelId;
            NotificationChannel channel = null;
            NotificationManager manager = services.notificationManager;
            if ((sdk >= 26 ? ChannelManager.getNotificationChannel(manager, id) : null) == null) {
                Uri soundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
                AudioAttributes attributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
                String description = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (sdk >= 26) {
                    // Default importance, with badge, sound, lights and vibration all turned off
                    // for this channel.
                    channel = ChannelFactory.createNotificationChannel(id, (String) channelName,
                            NotificationManager.IMPORTANCE_DEFAULT);
                    ChannelFactory.setDescription(channel, description);
                    ChannelFactory.setGroup(channel, null);
                    ChannelFactory.setShowBadge(channel, false);
                    ChannelFactory.setSound(channel, null, null);
                    ChannelFactory.enableLights(channel, false);
                    ChannelFactory.setLightColor(channel, 0);
                    ChannelFactory.setVibrationPattern(channel, null);
                    ChannelFactory.enableVibration(channel, false);
                }
                if (sdk >= 26) {
                    ChannelManager.createNotificationChannel(manager, channel);
                }
            }
        }
    }

    /**
     * Builds a fresh notification on each call. It calls createChannel first so the channel id
     * given to the builder is registered on API 26 and above. Building both layouts advances the
     * request-code counter by eight.
     */
    public final Notification buildNotification(Context context) {
        Checks.checkNotNullParameter(context,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        createChannel(context);
        RemoteViews contentView = buildRemoteViews(context, R.layout.notification_bar);
        RemoteViews smallContentView = buildRemoteViews(context, R.layout.notification_bar_small);
        String title = context.getString(R.string.app_name);
        Checks.checkNotNull(title,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        ArrayList actions = new ArrayList<>();
        ArrayList persons = new ArrayList<>();
        ArrayList invisibleActions = new ArrayList<>();
        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        ArrayList people = new ArrayList<>();
        notification.icon = R.mipmap.ic_launcher_round;
        // Title and text are cut to 5120 characters; for example, a 6000-character title keeps
        // only its first 5120.
        CharSequence contentTitle = title.length() > 5120 ? title.subSequence(0, 5120) : title;
        String text = title.concat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CharSequence contentText = text;
        if (contentText != null && text.length() > 5120) {
            contentText = text.subSequence(0, 5120);
        }
        // Bit 2 marks the notification ongoing; the builder reads it back below through
        // setOngoing.
        notification.flags |= 2;
        notification.sound = null;
        notification.audioStreamType = -1;
        notification.audioAttributes = AudioAttrs.build(AudioAttrs.setUsage(AudioAttrs.setContentType(AudioAttrs.createBuilder(),
                4), 5));
        notification.vibrate = new long[]{0L};
        // Adds bit 8 and clears bit 0x10, which setOnlyAlertOnce and setAutoCancel read below. As
        // a result, updates don't alert again and a tap doesn't dismiss the notification.
        notification.flags = (notification.flags | 8) & ~0x10;
        String groupKey = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String category = StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int sdk = Build.VERSION.SDK_INT;
        // Before Android 12 the collapsed view uses the full layout
        if (sdk < 31) {
            smallContentView = contentView;
        }
        new ArrayList<>();
        Bundle extras = new Bundle();
        String id = (String) channelId;
        Notification.Builder builder;
        // API 26 and above need a builder tied to the channel id; older versions use the plain
        // constructor, which has no channel.
        if (sdk >= 26) {
            builder = ChannelBuilder.createBuilder(context, id);
        } else {
            builder = new Notification.Builder(context);
        }
        // Copies the fields set on the scratch Notification into the builder. contentView is still
        // null here; the custom views are attached later through RemoteViewsBinder.
        builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel)
                .setContent(notification.contentView).setTicker(notification.tickerText, null)
                .setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0)
                .setAutoCancel((notification.flags & 0x10) != 0).setDefaults(notification.defaults)
                .setContentTitle(contentTitle).setContentText(contentText).setContentInfo(null).setContentIntent(null)
                .setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & 0x80) != 0)
                .setNumber(0).setProgress(0, 0, false);
        BuilderCompat.setLargeIcon(builder, null);
        NotificationBuilderHelper.setPriority(NotificationBuilderHelper.setUsesChronometer(NotificationBuilderHelper.setSubText(builder, null), false), 0);
        Iterator actionIterator = actions.iterator();
        if (actionIterator.hasNext()) {
            ActionListHolder.checkItem(actionIterator.next());
            throw null;
        }
        BuilderFlags.setShowWhen(builder, true);
        BuilderSettings.setLocalOnly(builder, false);
        BuilderSettings.setGroup(builder, groupKey);
        BuilderSettings.setSortKey(builder, null);
        BuilderSettings.setGroupSummary(builder, false);
        BuilderExtras.setCategory(builder, category);
        BuilderExtras.setColor(builder, 0);
        BuilderExtras.setVisibility(builder, 0);
        BuilderExtras.setPublicVersion(builder, null);
        BuilderExtras.setSound(builder, notification.sound, notification.audioAttributes);
        // Before API 28, person entries are merged with the people list into one list of strings;
        // MergeSet is sized for the combined count of both lists.
        if (sdk < 28) {
            int personCount = persons.size();
            ArrayList personNames = new ArrayList<>(personCount);
            Iterator personIterator = persons.iterator();
            if (personIterator.hasNext()) {
                ActionListHolder.checkItem(personIterator.next());
                throw null;
            }
            int personNameCount = personNames.size();
            int totalCount = people.size() + personNameCount;
            MergeSet merged = new MergeSet(totalCount);
            merged.addAll(personNames);
            merged.addAll(people);
            people = new ArrayList<>(merged);
        }
        // Each entry in people is cast to String and added to the builder as a person.
        if (!people.isEmpty()) {
            Iterator peopleIterator = people.iterator();
            while (peopleIterator.hasNext()) {
                BuilderExtras.addPerson(builder, (String) peopleIterator.next());
            }
        }
        Bundle carExtras;
        // The car extension bundle is built only when there are invisible actions; otherwise null
        // extras are passed to ExtrasBundler.
        if (invisibleActions.size() > 0) {
            carExtras = new Bundle();
            Bundle carBundle = carExtras.getBundle("android.car.EXTENSIONS");
            if (carBundle == null) {
                carBundle = new Bundle();
            }
            Bundle carBundleCopy = new Bundle(carBundle);
            Bundle actionsBundle = new Bundle();
            if (invisibleActions.size() > 0) {
                Integer.toString(0);
                ActionListHolder.checkItem(invisibleActions.get(0));
                new Bundle();
                throw null;
            }
            carBundle.putBundle("invisible_actions", actionsBundle);
            carBundleCopy.putBundle("invisible_actions", actionsBundle);
            carExtras.putBundle("android.car.EXTENSIONS", carBundle);
            extras.putBundle("android.car.EXTENSIONS", carBundleCopy);
        } else {
            carExtras = null;
        }
        int apiLevel = Build.VERSION.SDK_INT;
        ExtrasBundler.setExtras(builder, carExtras);
        RemoteViewsBinder.setRemoteInputHistory(builder, null);
        // The collapsed view gets smallContentView, which before API 31 is the full layout. The
        // expanded and heads-up views always use the full layout.
        RemoteViewsBinder.setCustomContentView(builder, smallContentView);
        RemoteViewsBinder.setCustomBigContentView(builder, contentView);
        RemoteViewsBinder.setCustomHeadsUpContentView(builder, contentView);
        if (apiLevel >= 26) {
            ChannelBuilder.setBadgeIconType(builder, 0);
            ChannelBuilder.setSettingsText(builder, null);
            ChannelBuilder.setShortcutId(builder, null);
            ChannelBuilder.setTimeoutAfter(builder, 0L);
            ChannelBuilder.setGroupAlertBehavior(builder, 0);
            // When a channel id is present, the per-notification sound, defaults, lights and
            // vibration are cleared, because on API 26 and above these come from the channel.
            if (!TextUtils.isEmpty(id)) {
                builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            }
        }
        if (apiLevel >= 28) {
            Iterator personIterator = persons.iterator();
            if (personIterator.hasNext()) {
                ActionListHolder.checkItem(personIterator.next());
                throw null;
            }
        }
        if (apiLevel >= 29) {
            ForegroundPolicy.setAllowSystemGeneratedContextualActions(builder, true);
            ForegroundPolicy.setBubbleMetadata(builder, null);
        }
        // Cleared again on every API level. The expression defaults &= ~3 drops the two low bits
        // and writes the result back into notification.defaults; for example, 7 becomes 4.
        builder.setVibrate(null);
        builder.setSound(null);
        builder.setDefaults(notification.defaults &= ~3);
        if (apiLevel >= 26) {
            // An empty group key is replaced by "silent", so the notification has a group before
            // the group alert behavior is set.
            if (TextUtils.isEmpty(groupKey)) {
                BuilderSettings.setGroup(builder, "silent");
            }
            ChannelBuilder.setGroupAlertBehavior(builder, 1);
        }
        Notification result;
        // Both branches build the same way. Below API 26, a grouped result whose flags lack bit
        // 0x200 also has its sound and vibration removed and the two low default bits cleared.
        if (apiLevel >= 26) {
            result = NotificationBuilderHelper.build(builder);
        } else {
            result = NotificationBuilderHelper.build(builder);
            if (BuilderSettings.getGroup(result) != null) {
                int flags = result.flags;
            }
            if (BuilderSettings.getGroup(result) != null && (result.flags & 0x200) == 0) {
                result.sound = null;
                result.vibrate = null;
                result.defaults &= ~3;
            }
        }
        // Replaces the built notification's contentView with the collapsed layout, overriding
        // whatever the builder set there.
        result.contentView = smallContentView;
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        return result;
    }
}

/*
 * Runs one of two jobs, chosen by the int given at construction. Type 0 samples the device-wide
 * byte counters and turns the change since the last sample into a per-second download rate, stored
 * in static TrafficCounters fields. It then posts a speed notification at most once every 4
 * seconds and reposts itself on NotificationBar.mainHandler every 5 seconds, so once started it
 * repeats. Any other type loads EmojiCompat inside a trace section.
 */
package app.background;

import stats.TrafficCounters;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.TrafficStats;
import android.os.BaseBundle;
import android.os.SystemClock;

import androidx.emoji2.text.EmojiCompat;

import notifications.SideChannelDispatcher;
import notifications.BaseFragment;
import notifications.NotificationServices;

import calriDex.StorageUtils;

import tracing.SdkVersion;
import tracing.TraceSections;

import strings.StringDecoder;

public final class BackgroundTask implements Runnable {

    /**
     * Selects the branch in run: 0 starts the traffic loop, and every other value takes the emoji
     * branch.
     */
    public final int taskType;
    public BackgroundTask(int i) {
        this.taskType = i;
    }
    @Override 
    public final void run() {
        switch (this.taskType) {
            case 0:
                // Samples the traffic counters, refreshes the speed notification and reschedules itself
                long totalRxBytes = TrafficStats.getTotalRxBytes();
                long totalTxBytes = TrafficStats.getTotalTxBytes();
                long uptimeMillis = SystemClock.elapsedRealtime();
                // A zero baseline means no earlier sample exists, so the rate is first computed on
                // the second tick; for example 1,500,000 minus 1,000,000 bytes over 5,400 ms gives
                // 500,000 / (5,400 / 1000 = 5) = 100,000 bytes per second, because the
                // milliseconds are integer-divided into whole seconds.
                if (TrafficCounters.lastRxBytes != 0) {
                    TrafficCounters.downloadSpeed = (totalRxBytes - TrafficCounters.lastRxBytes) / ((uptimeMillis - TrafficCounters.lastSampleTime) / 1000);
                }
                if (TrafficCounters.lastTxBytes != 0) {
                    long uploadSpeed = (totalTxBytes - TrafficCounters.lastTxBytes) / ((uptimeMillis - TrafficCounters.lastSampleTime) / 1000);
                }

                // The baseline is updated only after both rates are computed, so each tick
                // measures against the previous tick's values.
                TrafficCounters.lastRxBytes = totalRxBytes;
                TrafficCounters.lastTxBytes = totalTxBytes;
                TrafficCounters.lastSampleTime = uptimeMillis;
                // downloadSpeed is static and keeps its last value, so a tick that skips the
                // computation still sees the earlier rate here.
                if (TrafficCounters.downloadSpeed > 0L) {
                    NotificationBar notificationBar = NotificationBar.instance;
                    Context notificationBar2 = StringDecoder.appContext();
                    notificationBar.getClass();
                    String baseKey = StorageUtils.baseKey;
                    long currentTimeMillis = System.currentTimeMillis();
                    long l1 = NotificationBar.lastShownTime;
                    // Throttles display: the notification is rebuilt only when at least 4000 ms
                    // have passed since lastShownTime.
                    if (currentTimeMillis - l1 >= 4000L) {
                        NotificationBar.lastShownTime = System.currentTimeMillis();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        notificationBar.createChannel(notificationBar2);
                        NotificationServices notificationServices = new NotificationServices(notificationBar2);
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        try {
                            Notification build = notificationBar.buildNotification(notificationBar2);
                            int i = notificationBar.notificationId;
                            BaseBundle bundle = build.extras;
                            // The side-channel extra picks the path: without it the notification
                            // is posted directly, with it the notification goes to the dispatcher
                            // and the system's copy under the same id is cancelled.
                            boolean z = bundle != null && bundle.getBoolean("android.support.useSideChannel");
                            NotificationManager notificationManager2 = notificationServices.notificationManager;
                            if (!z) {
                                notificationManager2.notify(null, i, build);
                            } else {
                                BaseFragment baseFragment = new BaseFragment(notificationBar2.getPackageName(), i, build);
                                // The shared lock ensures the lazily created dispatcher is built
                                // only once across threads.
                                synchronized (NotificationServices.lock) {
                                    if (NotificationServices.sideChannelDispatcher == null) {
                                        NotificationServices.sideChannelDispatcher = new SideChannelDispatcher(notificationBar2.getApplicationContext());
                                    }
                                    NotificationServices.sideChannelDispatcher.handler.obtainMessage(0, baseFragment).sendToTarget();
                                }
                                notificationManager2.cancel(null, i);
                            }
                        } catch (Exception e) {
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            // Exceptions from building or posting are swallowed, so the reschedule
                            // below still runs.
                            e.getMessage();
                        }
                    }
                }
                // Reposts this same instance whether or not a notification was shown.
                NotificationBar.mainHandler.postDelayed(this, 5000L);
                break;
            default:
                // Loads EmojiCompat if it has been configured
                try {
                    int i4 = SdkVersion.level;
                    TraceSections.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }
                }catch (Throwable th) {
                    int i2 = SdkVersion.level;
                    // The section is ended before rethrowing, so the begin at 95 is always paired
                    // with an end.
                    TraceSections.endSection();
                    throw th;
                }
                TraceSections.endSection();
                break;
        }
    }
}

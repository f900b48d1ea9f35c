/*
 * Robolectric tests for the ongoing notification. MainActivity starts SpaceService, which puts
 * NotificationBar's notification in the foreground. The notification's buttons lead through
 * OpenActivity back to MainActivity, and a periodic sampler reposts it with a speed taken from
 * TrafficCounters. NotificationBar and TrafficCounters keep static state across tests, so
 * freshProcess resets it before each one. The service is driven with create and one startCommand,
 * and time moves on by idling the main looper for set durations.
 */
package clean.xxx.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.background.NotificationBar;
import clean.xxx.cleaner.jobs.server.SpaceService;
import clean.xxx.cleaner.main.activity.MainActivity;
import clean.xxx.cleaner.open.OpenActivity;
import prefs.PreferenceStore;
import stats.TrafficCounters;

@RunWith(RobolectricTestRunner.class)
public class NotificationBarTest {

    /** A fresh process: the sampler not yet posted, no sample taken. */
    @Before
    public void freshProcess() {
        // These fields are static; without this reset, one test's sampler flag and readings would
        // carry into the next.
        NotificationBar.initialized.set(false);
        NotificationBar.lastShownTime = 0;
        TrafficCounters.lastRxBytes = 0;
        TrafficCounters.lastTxBytes = 0;
        TrafficCounters.downloadSpeed = 0;
    }

    @Test
    public void mainStartsTheServiceWhichShowsTheOngoingBarInTheForeground() {
        // Only the intent of the started service is read here; the test then builds the service
        // from that intent.
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(SpaceService.class.getName(), started.getComponent().getClassName());

        SpaceService service = startService(started).get();
        Notification bar = shadowOf(service).getLastForegroundNotification();
        assertNotNull(bar);
        // The foreground id must be NotificationBar.instance's notificationId.
        assertEquals(NotificationBar.instance.notificationId, shadowOf(service).getLastForegroundNotificationId());
        assertTrue((bar.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The channel named by the notification must exist in the NotificationManager.
        assertNotNull(app().getSystemService(NotificationManager.class).getNotificationChannel(bar.getChannelId()));
    }

    @Test
    public void eachButtonOpensTheSplashWhichHandsTheRouteOnToMain() {
        // Privacy acceptance and the language are stored before any button is clicked.
        PreferenceStore.getInstance().markSeen(PreferenceStore.KEY_PRIVACY_ACCEPTED);
        PreferenceStore.preferences().putString(PreferenceStore.KEY_LANGUAGE, "en");
        Notification bar = NotificationBar.instance.buildNotification(app());
        // bigContentView is inflated into real views so its buttons can be clicked.
        View views = bar.bigContentView.apply(app(), new FrameLayout(app()));
        for (int id : new int[]{R.id.notify_scan, R.id.notify_recent, R.id.notify_compress, R.id.notify_network}) {
            views.findViewById(id).performClick();
            Intent open = shadowOf(app()).getNextStartedActivity();
            assertEquals(OpenActivity.class.getName(), open.getComponent().getClassName());

            OpenActivity splash = Robolectric.buildActivity(OpenActivity.class, open).setup().get();
            // Fifteen seconds of looper time let the splash run its delayed hand-off before the
            // next started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            Intent main = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            // The intent to MainActivity must carry the route extra passed on by the splash.
            assertTrue(main.hasExtra(""));
        }
    }

    @Test
    public void samplerRepostsTheBarWithTheSpeedWhenTheCountersChange() {
        startService(new Intent(app(), SpaceService.class));
        NotificationManager manager = app().getSystemService(NotificationManager.class);
        // Six seconds pass with the counters unchanged: the speed stays 0 and the down-speed text
        // is empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, TrafficCounters.downloadSpeed);
        assertEquals(0, speedText(shadowOf(manager).getNotification(NotificationBar.instance.notificationId)).length());

        // Lowering the last reading by 10,000 bytes makes the next sample see that many more
        // bytes; the expected 2,000 equals 10,000 over the five seconds idled.
        TrafficCounters.lastRxBytes -= 10_000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2_000, TrafficCounters.downloadSpeed);
        assertTrue(speedText(shadowOf(manager).getNotification(NotificationBar.instance.notificationId)).length() > 0);
    }

    /**
     * Inflates the notification's big view and returns its down-speed text.
     */
    private static CharSequence speedText(Notification bar) {
        View views = bar.bigContentView.apply(app(), new FrameLayout(app()));
        return ((TextView) views.findViewById(R.id.traffic_down)).getText();
    }

    private static ServiceController<SpaceService> startService(Intent intent) {
        // create, then startCommand with flags 0 and startId 1, as a first start of the service is
        // delivered.
        return Robolectric.buildService(SpaceService.class, intent).create().startCommand(0, 1);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}

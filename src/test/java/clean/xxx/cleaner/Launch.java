/*
 * The single test reads the clicks and launches properties, then calls run once per launch. run
 * starts the launcher activity and waits up to WAIT for it to start another. While nothing starts,
 * it plays queued taps, and it follows at most MAX_SCREENS screens. The clicks deque is shared
 * across launches, so ids one launch leaves unused carry over to the next.
 */
package clean.xxx.cleaner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Starts the app the way the system does, with Robolectric as the device: the application comes from the manifest, the
 * launcher intent goes to the activity the manifest declares for it, time passes, and each activity that the running one
 * starts is started in turn. It prints the screens it reaches. It holds no app logic; it can also play the user's taps.
 *
 *   mvn -q test -Dtest=Launch                                      a fresh install: the screens up to the first that waits
 *   mvn -q test -Dtest=Launch -Dclicks=asc_agree,done -Dlaunches=2  taps the views with these ids when a screen waits,
 *                                                                   then starts the app a second time
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * Applies per screen and per tap. Each poll advances 500 ms of looper time, so 30 polls, and
     * sleeps 200 ms of real time, about 6 s of wall time.
     */
    private static final Duration WAIT = Duration.ofSeconds(15);
    /**
     * Bounds the chain, so screens that keep starting one another still end the run.
     */
    private static final int MAX_SCREENS = 12;

    @Test
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        Deque<String> clicks = new ArrayDeque<>();
        // An absent property gives [""], which the isEmpty check drops.
        for (String id : System.getProperty("clicks", "").split(",")) {
            if (!id.isEmpty()) {
                clicks.add(id);
            }
        }
        // Integer.getInteger falls back to 1 when the property is absent or not a number.
        int launches = Integer.getInteger("launches", 1);
        ShadowEnvironment.addExternalDir("emulated");   // the device's shared storage volume
        System.out.println("application: " + context.getClass().getName());
        for (int launch = 1; launch <= launches; launch++) {
            System.out.println("launch " + launch + ":");
            run(context, launcherIntent(context), clicks);
        }
    }

    private static Intent launcherIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // If several activities match, the first one is used.
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest declares no launcher activity");
        }
        ResolveInfo info = found.get(0);
        // FLAG_ACTIVITY_NEW_TASK matches an activity started from outside any activity.
        return intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private static void run(Context context, Intent intent, Deque<String> clicks) {
        for (int screens = 0; intent != null && screens < MAX_SCREENS; screens++) {
            Activity activity = start(intent);
            System.out.println("  screen: " + activity.getClass().getSimpleName());
            intent = waitForNext(activity);
            // Taps are played only while the screen waits. Once a tap starts a screen, the
            // remaining ids wait for later screens.
            while (intent == null && !clicks.isEmpty()) {
                String id = clicks.poll();
                // getIdentifier returns 0 for an unknown name. An id with no view on this screen
                // is polled and dropped, not retried later.
                int resId = context.getResources().getIdentifier(id, "id", context.getPackageName());
                View view = resId == 0 ? null : activity.findViewById(resId);
                if (view == null) {
                    System.out.println("    (no view '" + id + "' to tap here)");
                    continue;
                }
                System.out.println("    tap: " + id);
                view.performClick();
                intent = waitForNext(activity);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup drives the activity through create, start and resume, as a launch would.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the screen run for a while (animations, delays, background work) and returns what it started, if anything. */
    private static Intent waitForNext(Activity activity) {
        for (long passed = 0; passed < WAIT.toMillis(); passed += 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(200);   // real time for the app's background threads
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling.
                Thread.currentThread().interrupt();
            }
            // Pops the intent, so the same start is never reported twice.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }
}

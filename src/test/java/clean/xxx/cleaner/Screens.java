/*
 * Helpers shared by the screen tests. They create files on the shared storage root, start and read
 * activities, and set app-op modes. They also wait for work that runs partly on the main looper
 * and partly on background threads. The waiting helpers mix virtual looper time with real sleeps,
 * because loads on the IO dispatcher run on real threads and only post their results to the
 * looper. withQueuedEntry and setMode change state shared by the whole test, the app's pending
 * queue and the app-op mode, so later steps in the same test see those changes.
 */
package clean.xxx.cleaner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import modules.AppModules;

/** What the screen tests share: files on the test's shared storage, starting screens, reading them, letting time pass. */
final class Screens {
    private Screens() {
    }

    /** A file of {@code size} zero bytes under the shared storage root. */
    static File file(String path, int size) throws IOException {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        // Creates missing parent folders so that nested paths can be written; the file is replaced
        // if it already exists.
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // The volume is registered on every start. Adding it again is harmless for a test that
        // only needs one.
        ShadowEnvironment.addExternalDir("emulated");   // a device's shared storage volume, which the permission check reads
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Lays a list out as a screen would, so that its rows exist. */
    static void layout(View view) {
        idle();
        // Uses an exact 1080 px width and up to 1920 px of height. A list that is never measured
        // would have no child rows to read.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** Lets background work and the main looper run until the condition holds. */
    static void waitUntil(BooleanSupplier condition) {
        // The budget is 30 s of real time. Each round runs 500 ms of looper time and then sleeps
        // 50 ms so background threads can post their results.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets background work and the main looper run until the activity starts another one. */
    static Intent waitForStart(Activity activity) {
        // A one-element array carries the started intent out of the lambda, which can only write
        // to effectively final locals.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the steps with an entry in the app's pending queue; an uncaught exception fails them, as it ends the app. */
    static void withQueuedEntry(Runnable steps) {
        Throwable[] crash = new Throwable[1];
        // The handler only catches exceptions that reach this thread uncaught. The failure is
        // checked after cleanup, so the queue is always emptied first.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        AppModules.pendingQueue().items.add(new Object());
        try {
            steps.run();
        } finally {
            // Clears the whole queue, not only the entry added here.
            AppModules.pendingQueue().items.clear();
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        assertNull(crash[0]);
    }

    /** Sets how the system answers the app for an app-op (usage access, all-files access). */
    static void setMode(String op, int mode) {
        Application app = RuntimeEnvironment.getApplication();
        // Maps this uid to the app's package; the app-op mode is then stored for that uid and
        // package pair.
        shadowOf(app.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), app.getPackageName());
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(op, android.os.Process.myUid(), app.getPackageName(), mode);
    }

    /** Picks the entry of the list dialog that is showing, then lets the screen settle. */
    static void pick(int index) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Clicks the entry with null as its view and the index as both position and id.
        dialog.getListView().performItemClick(null, index, index);
        settle();
    }

    /** Lets the loads on the IO dispatcher finish and the screen show their result. */
    static void settle() {
        // Each of 50 rounds gives 500 ms of looper time and a 20 ms real sleep: about 25 s of
        // virtual time and 1 s of real time. A final idle shows results posted during the last
        // sleep.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}

/*
 * Drives the app manager screen under Robolectric against a shadow package manager holding three
 * launchable apps of different sizes and one package without a launcher entry. Loading and sorting
 * finish off the main thread, so the helpers alternate looper idling with real sleeps until the
 * expected row leads, then read the labels of the rows that have been laid out.
 */
package clean.xxx.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import clean.xxx.cleaner.base.permission.CommonGuideActivity;
import clean.xxx.cleaner.device.AppManagerActivity;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {
    /**
     * Shadow of the application's package manager, taken again before each test; the uninstall
     * test deletes through it.
     */
    private ShadowPackageManager packages;

    @Before
    public void installApps() {
        packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        install("com.example.bravo", "Bravo", 100);
        install("com.example.alpha", "Alpha", 300);
        // Sizes 100, 300 and 200 for Bravo, Alpha and Charlie make install order, name order and
        // size order all differ.
        install("com.example.charlie", "Charlie", 200);
        // A package with no launcher entry is left out.
        PackageInfo service = new PackageInfo();
        service.packageName = "com.example.service";
        service.applicationInfo = new ApplicationInfo();
        service.applicationInfo.packageName = service.packageName;
        packages.installPackage(service);
    }

    @Test
    public void listShowsTheUserAppsByName() {
        AppManagerActivity manager = open();
        // Name order, unlike the install order Bravo, Alpha, Charlie.
        assertEquals(List.of("Alpha", "Bravo", "Charlie"), labels(manager));
        assertEquals(View.GONE, manager.findViewById(R.id.spinner).getVisibility());
        // The icon arrives after the label, so up to 100 pauses wait for row 0's drawable.
        ImageView icon = ((RecyclerView) manager.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.item_icon);
        for (int i = 0; i < 100 && icon.getDrawable() == null; i++) {
            pause();
        }
        assertNotNull(icon.getDrawable());
    }

    @Test
    public void togglesSortByNameAndBySize() {
        AppManagerActivity manager = open();
        // From name order, the right panel reverses it to Charlie, Bravo, Alpha; the expected head
        // is passed because the sort ends off the main thread.
        manager.findViewById(R.id.right_panel).performClick();
        assertEquals(List.of("Charlie", "Bravo", "Alpha"), waitForOrder(manager, "Charlie"));
        // The left panel orders by the code bytes set in install: 100, 200, 300 gives Bravo,
        // Charlie, Alpha.
        manager.findViewById(R.id.left_panel).performClick();
        assertEquals(List.of("Bravo", "Charlie", "Alpha"), waitForOrder(manager, "Bravo"));
        // A second tap on the left panel reverses that to 300, 200, 100: Alpha, Charlie, Bravo.
        manager.findViewById(R.id.left_panel).performClick();
        assertEquals(List.of("Alpha", "Charlie", "Bravo"), waitForOrder(manager, "Alpha"));
    }

    @Test
    public void uninstallShowsTheGuideAndTheRowGoesWhenTheResultComesBack() {
        AppManagerActivity manager = open();
        RecyclerView list = manager.findViewById(R.id.list);
        // Row 1 in name order is Bravo, so this button acts on com.example.bravo.
        list.getChildAt(1).findViewById(R.id.item_action).performClick();
        idle();
        ShadowActivity shadow = shadowOf(manager);
        Intent guide = shadow.getNextStartedActivity();
        assertEquals(CommonGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(manager.getString(R.string.desc_uninstall), guide.getStringExtra(Intent.EXTRA_TEXT));
        // Discards one for-result entry so that the next read returns the uninstall request.
        shadow.getNextStartedActivityForResult();
        // The request before the guide: its action is hidden, its data ends with the package.
        ShadowActivity.IntentForResult uninstall = shadow.getNextStartedActivityForResult();
        assertEquals("com.example.bravo", uninstall.intent.getData().toString());

        // Bravo is removed first, so the reload that follows the result can no longer find it.
        packages.deletePackage("com.example.bravo");
        // RESULT_OK for the uninstall intent makes the row go; idle runs what the screen posts.
        shadow.receiveResult(uninstall.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals(List.of("Alpha", "Charlie"), labels(manager));
    }

    /**
     * Registers an app that the screen can list: a label, a red icon, a main activity named after
     * the package with a MAIN and LAUNCHER filter, and code bytes equal to size for the default
     * volume and the current user.
     */
    private void install(String packageName, String label, long size) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // All apps share one first install time, so it cannot decide any order.
        info.firstInstallTime = 1_600_000_000_000L;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        packages.installPackage(info);
        packages.setApplicationIcon(packageName, new ColorDrawable(Color.RED));
        ComponentName launcher = new ComponentName(packageName, packageName + ".Main");
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);
        StorageStats stats = new StorageStats();
        stats.codeBytes = size;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageStatsManager.class))
                .addStorageStats(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle(), stats);
    }

    private static AppManagerActivity open() {
        // setup runs create, start and resume; waiting for Alpha at the head means that the first
        // load and the name sort have landed.
        AppManagerActivity manager = Robolectric.buildActivity(AppManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppManagerActivity.class)).setup().get();
        waitForOrder(manager, "Alpha");
        return manager;
    }

    /** Lets the background load and sort run until the list starts with {@code first}. */
    private static List<String> waitForOrder(AppManagerActivity manager, String first) {
        // At most 100 rounds of idle, check and 50 ms sleep; on timeout the rows shown are
        // returned, so the caller's assertEquals reports the wrong order.
        for (int i = 0; i < 100; i++) {
            idle();
            List<String> shown = labels(manager);
            if (!shown.isEmpty() && shown.get(0).equals(first)) {
                return shown;
            }
            pause();
        }
        return labels(manager);
    }

    private static void pause() {
        try {
            // A real sleep gives background threads time, which idling the paused main looper does
            // not; the idle after it runs what they posted.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    private static void idle() {
        // Moves the main looper's clock on by 500 ms and runs every task due in that span, delayed
        // posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static List<String> labels(AppManagerActivity manager) {
        RecyclerView list = manager.findViewById(R.id.list);
        List<String> labels = new ArrayList<>();
        // Only rows the RecyclerView has laid out are read, not the adapter's data.
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.add(((TextView) list.getChildAt(i).findViewById(R.id.item_label)).getText().toString());
        }
        return labels;
    }
}

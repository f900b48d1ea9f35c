/*
 * Robolectric tests that drive MainActivity through its clicks and lifecycle and check which
 * screen each control starts. Most tests build the activity with start and click through tap. tap
 * drains the main looper and pops one queued intent from the activity's shadow, so each click must
 * be matched by one read, or a later read gets an intent left over from an earlier click. The
 * permission test changes app-op modes between taps on the same running activity, so the
 * permission check happens at click time. The drawer and ring tests use settle and memoryPer to
 * reach animated and private state.
 */
package clean.xxx.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static clean.xxx.cleaner.Screens.setMode;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import clean.xxx.cleaner.base.permission.SpecialPermissionActivity;
import clean.xxx.cleaner.compression.CompressionExampleActivity;
import clean.xxx.cleaner.device.AppManagerActivity;
import clean.xxx.cleaner.device.BatteryActivity;
import clean.xxx.cleaner.device.DeviceActivity;
import clean.xxx.cleaner.file.activity.QuickScanningActivity;
import clean.xxx.cleaner.language.LanguageActivity;
import clean.xxx.cleaner.main.activity.FilesActivity;
import clean.xxx.cleaner.main.activity.MainActivity;
import clean.xxx.cleaner.main.view.MemoryPerView;
import clean.xxx.cleaner.recent.RecentAppsActivity;
import clean.xxx.cleaner.recent.network.NetworkTrafficActivity;
import calriDex.StorageUtils;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void eachCardAndRowOpensItsScreen() {
        MainActivity main = start(MainActivity.class, new Intent());
        // Each of these controls starts its target with no permission gate, so the intent's
        // component names the screen directly.
        assertEquals(BatteryActivity.class.getName(), tap(main, R.id.asc_battery_layout).getComponent().getClassName());
        assertEquals(DeviceActivity.class.getName(), tap(main, R.id.asc_device_layout).getComponent().getClassName());
        assertEquals(CompressionExampleActivity.class.getName(), tap(main, R.id.asc_image_compression).getComponent().getClassName());
        assertEquals(AppManagerActivity.class.getName(), tap(main, R.id.tv_app_manager).getComponent().getClassName());
        assertEquals(FilesActivity.class.getName(), tap(main, R.id.tv_files).getComponent().getClassName());
        // Share goes through a chooser, so only the intent's action is checked, not a component.
        assertEquals(Intent.ACTION_CHOOSER, tap(main, R.id.tv_share).getAction());

        // Rate and privacy are clicked directly and read from the application's shadow; their
        // intents carry data strings, checked against the package name and StorageUtils.storeBase.
        Application app = RuntimeEnvironment.getApplication();
        main.findViewById(R.id.tv_rate).performClick();
        assertEquals(main.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        main.findViewById(R.id.tv_privacy).performClick();
        assertEquals(StorageUtils.storeBase, shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void recentNetworkAndScanGoThroughTheGateUntilTheirPermissionIsGranted() {
        ShadowEnvironment.addExternalDir("emulated");
        // Both app ops are set to errored before MainActivity starts; each of the four controls
        // must then open SpecialPermissionActivity instead of its target.
        setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ERRORED);
        setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ERRORED);
        MainActivity main = start(MainActivity.class, new Intent());
        for (int id : new int[]{R.id.tv_recent, R.id.tv_network, R.id.asc_scan_now, R.id.asc_memory_layout}) {
            assertEquals(SpecialPermissionActivity.class.getName(), tap(main, id).getComponent().getClassName());
        }

        // The modes change on the activity that is already running, so the same taps now reach the
        // real targets; both the scan card and the memory card lead to QuickScanningActivity.
        setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED);
        setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ALLOWED);
        assertEquals(RecentAppsActivity.class.getName(), tap(main, R.id.tv_recent).getComponent().getClassName());
        assertEquals(NetworkTrafficActivity.class.getName(), tap(main, R.id.tv_network).getComponent().getClassName());
        assertEquals(QuickScanningActivity.class.getName(), tap(main, R.id.asc_scan_now).getComponent().getClassName());
        assertEquals(QuickScanningActivity.class.getName(), tap(main, R.id.asc_memory_layout).getComponent().getClassName());
    }

    @Test
    public void menuOpensTheDrawerAndBackClosesItBeforeLeaving() {
        MainActivity main = start(MainActivity.class, new Intent());
        // The drawer and its navbar are reached through the activity's binding fields.
        DrawerLayout drawer = main.binding.drawerSecondary;
        main.findViewById(R.id.menu).performClick();
        // Opening the drawer is an animation, so settle plays its frames before isDrawerOpen is
        // read.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(main.binding.slide.layoutNavbar));

        // The first back press only closes the open drawer and leaves the activity alive; the
        // second, with the drawer shut, finishes it.
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(main.binding.slide.layoutNavbar));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void ringShowsTheUsedShareOfExternalStorage() throws Exception {
        // registerStats takes the block count, free blocks and available blocks: 200 blocks with
        // 50 free give (200 - 50) / 200 = 75 percent used.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 200, 50, 50);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        assertEquals(75, memoryPer(controller.get()));

        // Now 150 of 200 blocks are free, which is 25 percent; the ring shows the new value after
        // pause and resume, so it is read again when the activity resumes.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 200, 150, 150);
        controller.pause().resume();
        assertEquals(25, memoryPer(controller.get()));
    }

    @Test
    public void languageFromTheDrawerBringsMainBackInTheNewLanguage() {
        // The stored language starts as "en". Picking the first grid entry then finishes
        // LanguageActivity without starting anything, while picking the third restarts
        // MainActivity in "ja".
        PreferenceStore.preferences().putString(PreferenceStore.KEY_LANGUAGE, "en");
        MainActivity main = start(MainActivity.class, new Intent());
        LanguageActivity language = start(LanguageActivity.class, tap(main, R.id.select_language));
        RecyclerView grid = language.findViewById(R.id.list);
        // idle lets the RecyclerView lay out its rows so getChildAt returns views.
        idle();
        grid.getChildAt(0).performClick();
        language.findViewById(R.id.done).performClick();
        assertNull(shadowOf(language).getNextStartedActivity());
        assertTrue(language.isFinishing());

        language = start(LanguageActivity.class, tap(main, R.id.select_language));
        grid = language.findViewById(R.id.list);
        idle();
        grid.getChildAt(2).performClick();
        language.findViewById(R.id.done).performClick();
        Intent back = shadowOf(language).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // The returned intent is started as a new MainActivity, whose resources carry the new
        // locale.
        MainActivity again = start(MainActivity.class, back);
        assertEquals("ja", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void routeExtrasTakeTheFirstRouteOnCreateAndOnNewIntent() {
        // The same route extra is given once at creation and once through onNewIntent, and both
        // paths must start QuickScanningActivity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("", "")).setup();
        MainActivity main = controller.get();
        assertEquals(QuickScanningActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        controller.newIntent(new Intent().putExtra("", ""));
        assertEquals(QuickScanningActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads the private memoryPer field of the layout's MemoryPerView by reflection; the cast
     * needs the field to hold an int.
     */
    private static int memoryPer(MainActivity main) throws Exception {
        Field field = MemoryPerView.class.getDeclaredField("memoryPer");
        field.setAccessible(true);
        return (int) field.get(main.findViewById(R.id.asc_memory_per_view));
    }

    /**
     * Clicks the view, runs everything queued on the main looper, then pops one started intent
     * from the activity's shadow, or null if the click started nothing.
     */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * setup runs create, start, post-create and resume, and makes the activity visible, so views
     * are laid out before the test clicks them.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Plays the frames of the drawer's slide (Robolectric draws none). */
    private static void settle(DrawerLayout drawer) {
        // Sixty frames of 16 ms each, about one second of looper time; computeScroll advances the
        // drawer's slide on every frame.
        for (int frame = 0; frame < 60; frame++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
    }

    /**
     * Runs the tasks that are due now on the main looper without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

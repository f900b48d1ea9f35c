/*
 * Robolectric tests for the special-permission gate, with usage access and all-files access both
 * denied before each test. Most tests tap a control on the main screen, receive the gate activity,
 * change the app-op mode, then drive the activity's lifecycle to see what it starts next. The gate
 * reports back on its own schedule: the helper comments give a check every 240 ms and a collector
 * on the IO dispatcher. For that reason the helpers at the bottom advance the main looper's
 * virtual clock and also sleep for real time, so the background work can catch up.
 */
package clean.xxx.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static clean.xxx.cleaner.Screens.setMode;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import clean.xxx.cleaner.base.permission.AllFilesAccess;
import clean.xxx.cleaner.base.permission.CommonGuideActivity;
import clean.xxx.cleaner.base.permission.SpecialPermissionActivity;
import clean.xxx.cleaner.base.permission.UsageAccess;
import clean.xxx.cleaner.file.activity.QuickScanningActivity;
import clean.xxx.cleaner.main.activity.FilesActivity;
import clean.xxx.cleaner.main.activity.MainActivity;
import clean.xxx.cleaner.permission.PermissionActivity;
import clean.xxx.cleaner.recent.RecentAppsActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionGateTest {

    /**
     * Runs before every test so each gate starts from a denied state; tests that need access
     * switch the mode on themselves.
     */
    @Before
    public void denyBoth() {
        // Registers a shared storage volume, which the all-files permission check reads.
        ShadowEnvironment.addExternalDir("emulated");
        setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ERRORED);
        setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ERRORED);
    }

    @Test
    public void recentAppsGateOpensSettingsAndGuideThenTheScreenOnceGranted() throws Exception {
        ActivityController<SpecialPermissionActivity> gate = gateFrom(R.id.tv_recent);
        SpecialPermissionActivity activity = gate.get();
        assertEquals(UsageAccess.INSTANCE, activity.getPermissionType());
        // The settings page is started first. Its data must end with this app's package, so that
        // settings opens on this app.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertTrue(settings.getDataString().endsWith(activity.getPackageName()));
        // The guide only appears after a delay, so 220 ms of looper time is let pass before
        // looking for it.
        idleFor(220);
        assertEquals(CommonGuideActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Stands for the user leaving the gate for the settings page.
        gate.pause().stop();

        // While access is still denied, four checks in a row must start nothing.
        ticks(4);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED);
        // Once access is granted, the next check brings the gate back to the front by starting it
        // again.
        Intent front = awaitStart(activity);
        assertEquals(SpecialPermissionActivity.class.getName(), front.getComponent().getClassName());
        // After that single relaunch, further checks must stay quiet, so the gate comes back only
        // once.
        ticks(4);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Delivers the relaunch intent as a new intent and brings the gate back to the foreground.
        // Only then does it move on to the recent apps screen and finish itself.
        gate.newIntent(front).restart().resume();
        assertEquals(RecentAppsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void allFilesGateStartsTheJunkScanOnceGranted() {
        ActivityController<SpecialPermissionActivity> gate = gateFrom(R.id.asc_scan_now);
        SpecialPermissionActivity activity = gate.get();
        assertEquals(AllFilesAccess.INSTANCE, activity.getPermissionType());
        gate.pause().stop();
        setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ALLOWED);
        gate.restart().resume();
        // Other starts may come ahead of the scan screen, so they are drained until
        // QuickScanningActivity appears. Implicit intents, which have no component, are skipped.
        // If the queue runs out, next is null and the assertion below fails.
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && (next.getComponent() == null
                || !QuickScanningActivity.class.getName().equals(next.getComponent().getClassName())));
        assertNotNull(next);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFromSettingsWithoutThePermissionLeavesTheGate() {
        ActivityController<SpecialPermissionActivity> gate = gateFrom(R.id.tv_network);
        // Stands for a round trip through settings that returns without the grant; the gate must
        // close itself rather than wait.
        gate.pause().stop().restart().resume();
        assertTrue(gate.get().isFinishing());
    }

    @Test
    public void guideShowsItsTextAndClosesOnATap() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonGuideActivity.class).putExtra(Intent.EXTRA_TEXT, "hint");
        CommonGuideActivity guide = Robolectric.buildActivity(CommonGuideActivity.class, intent).setup().get();
        assertEquals("hint", guide.binding.textContent.getText().toString());
        // Both the positive button and a tap anywhere on the root close the guide. A fresh guide
        // is built for the second case because the first one is already finishing.
        guide.binding.buttonPositive.performClick();
        assertTrue(guide.isFinishing());

        guide = Robolectric.buildActivity(CommonGuideActivity.class, intent).setup().get();
        guide.binding.rootLayout.performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void filesScreenAsksThroughTheExplainerAndHearsItsAnswer() {
        setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ALLOWED);
        // With all-files access already allowed, the files screen asks for nothing on start.
        assertNull(shadowOf(Robolectric.buildActivity(FilesActivity.class, new Intent()).setup().get()).getNextStartedActivityForResult());
        setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ERRORED);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        main.findViewById(R.id.tv_files).performClick();
        FilesActivity files = Robolectric.buildActivity(FilesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult ask = shadowOf(files).getNextStartedActivityForResult();
        assertEquals(PermissionActivity.class.getName(), ask.intent.getComponent().getClassName());

        PermissionActivity explainer = Robolectric.buildActivity(PermissionActivity.class, ask.intent).setup().get();
        assertEquals(explainer.getString(R.string.asc_file_permission_desc3), ((TextView) explainer.binding.descText).getText().toString());
        // The primary button opens the system all-files settings for a result, then finishes the
        // explainer with result code 103.
        explainer.binding.primaryText.performClick();
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, shadowOf(explainer).getNextStartedActivityForResult().intent.getAction());
        assertTrue(explainer.isFinishing());
        assertEquals(103, shadowOf(explainer).getResultCode());

        // Code 103 alone leaves the files screen open. It closes only after finishIfDenied is set
        // and the same result arrives again while access is still denied.
        shadowOf(files).receiveResult(ask.intent, 103, null);
        assertFalse(files.isFinishing());
        files.finishIfDenied = true;
        shadowOf(files).receiveResult(ask.intent, 103, null);
        assertTrue(files.isFinishing());
    }

    /** Taps the main screen's control, then delivers the gate's intent as the system does, through a parcel. */
    private static ActivityController<SpecialPermissionActivity> gateFrom(int id) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        main.findViewById(id).performClick();
        Intent sent = shadowOf(main).getNextStartedActivity();
        // Writing the intent to a parcel and reading it back unmarshals the extras the way
        // delivery from the system does.
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        // Without the app's class loader, the parcelable extras such as the permission type could
        // not be read back from the delivered intent.
        delivered.setExtrasClassLoader(SpecialPermissionActivity.class.getClassLoader());
        return Robolectric.buildActivity(SpecialPermissionActivity.class, delivered).setup();
    }

    /** Lets the gate's next 240 ms check run, then waits for its collector (on the IO dispatcher) to act. */
    private static Intent awaitStart(Activity activity) throws InterruptedException {
        idleFor(240);
        // Polls for at most 200 × 10 ms, about 2 s of real time, giving the IO collector time to
        // post its start.
        for (int wait = 0; wait < 200; wait++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the gate never came back");
    }

    /** Lets the gate's checks run as they would, 240 ms apart, each handled before the next. */
    private static void ticks(int count) throws InterruptedException {
        for (int tick = 0; tick < count; tick++) {
            idleFor(240);
            // The real-time pause lets the IO collector handle one check before the next 240 ms
            // tick fires.
            Thread.sleep(100);
        }
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}

/*
 * Robolectric tests for the recent apps screen and its two tabs, launches and screen time. Before
 * each test, usage access is granted and two launchable packages are installed. A fixed run of
 * usage events, one second apart and ending within the last minute, is then fed to the usage stats
 * shadow. Tests open the activity and wait for its loads on the IO dispatcher to settle. They then
 * find the tab's fragment, read the rows its list laid out, and drive the measure and range
 * pickers through the dialog helper in Screens.
 */
package clean.xxx.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static clean.xxx.cleaner.Screens.pick;
import static clean.xxx.cleaner.Screens.settle;

import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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

import app.model.BasicItemSummary;
import app.recentapps.LaunchesFragment;
import app.recentapps.ScreenTimeFragment;
import app.ui.binding.CircularProgressBinding;
import app.ui.binding.ProgressBinding;
import clean.xxx.cleaner.base.permission.CommonGuideActivity;
import clean.xxx.cleaner.recent.RecentAppsActivity;
import com.google.android.material.tabs.TabLayout;

@RunWith(RobolectricTestRunner.class)
public class RecentAppsTest {
    private static final String A = "com.example.alpha";
    private static final String B = "com.example.beta";

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Screens.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED);
        install(A, "Alpha");
        install(B, "Beta");
        // Alpha: one launch, three runs of its own events; Beta: two launches, one run.
        long t = System.currentTimeMillis() - 60_000L;
        int[][] events = {{0, 1}, {0, 2}, {1, 1}, {0, 1}, {0, 2}, {1, 1}, {1, 2}, {1, 1}, {0, 1}, {0, 2}};
        for (int[] event : events) {
            // The first element of each pair picks the package and the second element is passed
            // through as the event type.
            usage().addEvent(event[0] == 0 ? A : B, t += 1000L, event[1]);
        }
    }

    @Test
    public void showsBothTabsWithTitleAndBack() {
        RecentAppsActivity activity = open();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(R.string.launches), tabs.getTabAt(0).getText());
        assertEquals(activity.getString(R.string.screen_time), tabs.getTabAt(1).getText());
        assertEquals(activity.getString(R.string.recent_apps), ((TextView) activity.getBinding().contentHolder.titleView).getText().toString());
        activity.getBinding().contentHolder.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchesListsAppsByLaunchesThenByEachPickedMeasure() {
        RecentAppsActivity activity = open();
        LaunchesFragment launches = fragment(activity, LaunchesFragment.class);
        ProgressBinding binding = launches.getBinding();
        assertEquals(View.VISIBLE, binding.listView.getVisibility());
        assertEquals(View.GONE, binding.progressIndicator.getVisibility());
        // Rows come sorted by count, largest first. The action text shows the measure name
        // followed by the total, 3 + 2 = 5.
        assertEquals(List.of("Alpha 3", "Beta 2"), rows(binding.listView));
        assertEquals(activity.getString(R.string.launches) + "5", binding.actionText.getText().toString());

        binding.actionText.performClick();
        // Picking measure 1 re-sorts the rows by that count: Beta 2, then Alpha 1, a total of 3.
        pick(1);
        assertEquals(List.of("Beta 2", "Alpha 1"), rows(binding.listView));
        assertEquals(activity.getString(R.string.foreground) + "3", binding.actionText.getText().toString());

        binding.actionText.performClick();
        // Measure 2 keeps only apps with a non-zero count, so Beta drops out and Alpha 2 is the
        // whole list.
        pick(2);
        assertEquals(List.of("Alpha 2"), rows(binding.listView));
        assertEquals(activity.getString(R.string.background) + "2", binding.actionText.getText().toString());
    }

    @Test
    public void launchesRangePickerReloadsTheChosenRange() {
        RecentAppsActivity activity = open();
        LaunchesFragment launches = fragment(activity, LaunchesFragment.class);
        ProgressBinding binding = launches.getBinding();

        binding.messageText.performClick();
        // Choosing range 2 stores it on the view model and relabels the picker. For that range the
        // seeded events give no rows, so the empty group shows instead of the list.
        pick(2);
        assertEquals(2, launches.getViewModel().rangeIndex);
        assertEquals(activity.getString(R.string.yesterday), binding.messageText.getText().toString());
        assertEquals(View.VISIBLE, binding.group.getVisibility());
        assertEquals(View.GONE, binding.listView.getVisibility());
    }

    @Test
    public void stopOpensTheAppDetailsThenTheForceStopGuide() {
        RecentAppsActivity activity = open();
        RecyclerView list = fragment(activity, LaunchesFragment.class).getBinding().listView;
        View stop = list.getChildAt(0).findViewById(R.id.item_action);
        assertTrue(stop.isEnabled());

        stop.performClick();
        idle();
        // The latest start comes first: the guide, then the details page under it.
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonGuideActivity.class.getName(), guide.getComponent().getClassName());
        // The guide is started as a new task and carries the force-stop text, which
        // CommonGuideActivity shows from EXTRA_TEXT.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, guide.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(activity.getString(R.string.desc_force_stop), guide.getStringExtra(Intent.EXTRA_TEXT));
        Intent details = shadowOf(activity).getNextStartedActivity();
        // The details page is opened for Alpha, the first row, and is kept out of the history.
        assertEquals(Uri.parse(A), details.getData());
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY, details.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY);
    }

    @Test
    public void stopIsDisabledForAnAppAlreadyStopped() {
        PackageInfo alpha = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(A);
        // The flag must be set before the screen opens, because the rows read it when they are
        // bound.
        alpha.applicationInfo.flags |= ApplicationInfo.FLAG_STOPPED;
        RecyclerView list = fragment(open(), LaunchesFragment.class).getBinding().listView;
        assertEquals(List.of("Alpha 3", "Beta 2"), rows(list));
        // Row 0 is Alpha, because the launch order does not change when the flag is set.
        assertFalse(list.getChildAt(0).findViewById(R.id.item_action).isEnabled());
        assertTrue(list.getChildAt(1).findViewById(R.id.item_action).isEnabled());
    }

    @Test
    public void screenTimeListIsEmptyBecauseItsPackageFilterIsHidden() {
        RecentAppsActivity activity = open();
        CircularProgressBinding binding = fragment(activity, ScreenTimeFragment.class).getBinding();
        // With the seeded data, the screen-time load finishes with no rows. The spinner hides, the
        // empty group shows, and the picker stays usable.
        assertEquals(View.GONE, binding.spinner.getVisibility());
        assertEquals(View.VISIBLE, binding.group.getVisibility());
        assertEquals(View.GONE, binding.list.getVisibility());
        assertTrue(binding.messageText.isEnabled());
    }

    @Test
    public void screenTimeRangePickerSetsThePageAndReloads() {
        RecentAppsActivity activity = open();
        ScreenTimeFragment screenTime = fragment(activity, ScreenTimeFragment.class);
        CircularProgressBinding binding = screenTime.getBinding();

        binding.messageText.performClick();
        pick(3);
        assertEquals(3, screenTime.getViewModel().page);
        assertEquals(activity.getString(R.string.last_7_days), binding.messageText.getText().toString());
        assertEquals(View.VISIBLE, binding.group.getVisibility());
    }

    @Test
    public void screenTimeRowsShowTheLongestFirstAndOpenTheAppDetails() {
        RecentAppsActivity activity = open();
        ScreenTimeFragment screenTime = fragment(activity, ScreenTimeFragment.class);
        List<BasicItemSummary> loaded = new ArrayList<>();
        loaded.add(new BasicItemSummary("Beta", B, null, 30_000L));
        loaded.add(new BasicItemSummary("Alpha", A, null, 7_200_000L));
        // Sets the selection directly instead of loading, to control the durations. Beta is listed
        // first to prove the list re-sorts.
        screenTime.getViewModel().selection.setValue(loaded);
        idle();
        RecyclerView list = screenTime.getBinding().list;
        // The screen-time description does not begin with a digit. So rows() reads an empty number
        // and each entry ends in a bare space.
        assertEquals(List.of("Alpha ", "Beta "), rows(list));
        // The longest app fills its bar to 100, and Beta's 30 s against Alpha's 2 h shows as 2.
        assertEquals(100, progress(list, 0));
        assertEquals(2, progress(list, 1));

        list.getChildAt(0).findViewById(R.id.item_action).performClick();
        idle();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse(A), details.getData());
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY, details.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY);
        // Only the details page is started from this tab; unlike the launches tab, no force-stop
        // guide follows.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    private RecentAppsActivity open() {
        Intent intent = new Intent(context, RecentAppsActivity.class);
        RecentAppsActivity activity = Robolectric.buildActivity(RecentAppsActivity.class, intent).setup().get();
        // Waits for the first loads to finish so that the lists already hold their rows.
        settle();
        return activity;
    }

    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
        // A main activity with a launcher filter makes the package show up in queries for
        // launchable apps.
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    private org.robolectric.shadows.ShadowUsageStatsManager usage() {
        return shadowOf(context.getSystemService(UsageStatsManager.class));
    }

    /**
     * Returns the first attached fragment of the type. The test fails if the tab has not added it
     * yet.
     */
    private static <T extends Fragment> T fragment(RecentAppsActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Each row as "label number", the number being the leading number of its description. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String desc = ((TextView) row.findViewById(R.id.item_desc)).getText().toString();
            // Splitting on any non-digit character leaves the leading digits as the first piece.
            // For "3 launches" that gives "3"; a description that starts with a letter gives "".
            rows.add(((TextView) row.findViewById(R.id.item_label)).getText() + " " + desc.split("[^0-9]")[0]);
        }
        return rows;
    }

    private static int progress(RecyclerView list, int row) {
        return ((ProgressBar) list.getChildAt(row).findViewById(R.id.item_progress_bar)).getProgress();
    }

    private static void idle() {
        // Half a second of looper time runs click handlers and posted list updates without waiting
        // for IO work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}

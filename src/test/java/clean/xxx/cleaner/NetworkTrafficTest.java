/*
 * Robolectric tests for NetworkTrafficActivity, fed through two shadows. StatsManager answers
 * querySummary from static bucket lists per network type and counts the queries, and Stats hands
 * those buckets out as NetworkStats rows. setUp installs two packages with uids 10001 and 10002,
 * registers a binder whose methods all return null, and fills the buckets for type 0 (mobile) and
 * type 1 (Wi-Fi). Tests open the activity, let loading finish, and read the chart, the picker text
 * and each row's progress bars. The query count and the last start time show when the screen
 * reloads.
 */
package clean.xxx.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static clean.xxx.cleaner.Screens.pick;
import static clean.xxx.cleaner.Screens.settle;

import android.app.AppOpsManager;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.INetworkStatsService;
import android.net.NetworkTemplate;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.PieEntry;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.ui.binding.ChartProgressBinding;
import clean.xxx.cleaner.base.permission.CommonGuideActivity;
import clean.xxx.cleaner.recent.network.NetworkTrafficActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NetworkTrafficTest.StatsManager.class, NetworkTrafficTest.Stats.class})
public class NetworkTrafficTest {
    private static final String A = "com.example.alpha";
    private static final String B = "com.example.beta";

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Usage-stats access is set to allowed before each test opens the screen.
        Screens.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED);
        // The traffic service, whose per-app summaries the StatsManager shadow below gives.
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class,
                (INetworkStatsService) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[]{INetworkStatsService.class}, (proxy, method, args) -> null));
        // The uids match the first column of the buckets below, so each bucket maps back to a
        // package and its label.
        install(A, "Alpha", 10001);
        install(B, "Beta", 10002);
        // buckets is static, so it is cleared before each test puts its data.
        StatsManager.buckets.clear();
        // uid, received, sent: Alpha 4000 mobile and 1000 Wi-Fi bytes, Beta 1000 mobile and 9000 Wi-Fi bytes.
        StatsManager.buckets.put(0, List.of(new long[]{10001, 3000, 1000}, new long[]{10002, 500, 500}));
        StatsManager.buckets.put(1, List.of(new long[]{10001, 600, 400}, new long[]{10002, 8000, 1000}));
    }

    @Test
    public void showsTheTotalsTheChartOfBothAndTheAppsByTotalBytes() {
        // open lets loading finish before any view is read.
        NetworkTrafficActivity activity = open();
        ChartProgressBinding binding = activity.getBinding();
        assertEquals(activity.getString(R.string.network_traffic), binding.header.titleView.getText().toString());
        assertEquals(View.GONE, binding.progressIndicator.getVisibility());
        assertEquals(View.GONE, binding.group.getVisibility());
        // Rows are sorted by total bytes, Beta's 10000 before Alpha's 5000. Beta's bar is
        // 1000/10000 = 10 with secondary 10000/10000 = 100, and Alpha's is 4000/10000 = 40 with
        // 5000/10000 = 50.
        assertEquals(View.VISIBLE, binding.recyclerView.getVisibility());
        // Mobile totals 3000 + 1000 + 500 + 500 = 5000 bytes and Wi-Fi 600 + 400 + 8000 + 1000 =
        // 10000, so the slices are 5000/15000 and 10000/15000 of 100, about 33.33 and 66.67.
        List<PieEntry> slices = binding.pieChart.getData().getDataSet().getEntries();
        assertEquals(2, slices.size());
        assertEquals(100f / 3, slices.get(0).getValue(), 0.01f);
        assertEquals(200f / 3, slices.get(1).getValue(), 0.01f);
        // Both types: each row's bar shows its mobile bytes over its total, against the largest total.
        assertEquals(List.of("Beta 10/100", "Alpha 40/50"), rows(binding.recyclerView));
        assertEquals("Mobile Data and Wi-Fi", binding.viewPickerType.getText().toString());
    }

    @Test
    public void networkTypePickerResortsWithoutReloading() {
        NetworkTrafficActivity activity = open();
        ChartProgressBinding binding = activity.getBinding();
        // The query count is taken after loading, so the test can check that the picker steps add
        // none.
        int queries = StatsManager.queries;

        binding.viewPickerType.performClick();
        // Type 0 keeps mobile bytes only, and Alpha's 4000 leads: Alpha's bar is 100 and Beta's
        // 1000/4000 = 25, both with secondary progress 0.
        pick(0);
        assertEquals(0, activity.getViewModel().networkType);
        assertEquals("Mobile Data", binding.viewPickerType.getText().toString());
        assertEquals(List.of("Alpha 100/0", "Beta 25/0"), rows(binding.recyclerView));

        binding.viewPickerType.performClick();
        // Type 1 puts Wi-Fi bytes in the secondary bar: Beta's 9000 is 100 and Alpha's 1000/9000
        // truncates to 11, both with progress 0.
        pick(1);
        assertEquals("Wi-Fi", binding.viewPickerType.getText().toString());
        assertEquals(List.of("Beta 0/100", "Alpha 0/11"), rows(binding.recyclerView));
        // Both picks only re-sort and rescale the rows already loaded, so querySummary ran no more
        // times.
        assertEquals(queries, StatsManager.queries);
    }

    @Test
    public void rangeArrowsStepTheRangeAndReload() {
        NetworkTrafficActivity activity = open();
        ChartProgressBinding binding = activity.getBinding();

        // Right after the click both arrows are disabled; they are enabled again once settle has
        // let the load finish.
        binding.iconView.performClick();
        assertTrue(!binding.iconView.isEnabled() && !binding.badgeView.isEnabled());
        settle();
        assertEquals(2, activity.getViewModel().rangeIndex);
        assertEquals(activity.getString(R.string._24_hours), binding.tvTimeRange.getText().toString());
        // The new query starts one day, 86,400,000 ms, before now, with a minute's tolerance for
        // the time the test takes.
        assertTrue(Math.abs(System.currentTimeMillis() - 86_400_000L - StatsManager.lastStart) < 60_000L);
        assertTrue(binding.iconView.isEnabled() && binding.badgeView.isEnabled() && binding.footerView.isEnabled());

        // From index 2, badgeView leads to index 0 and the "this month" label.
        binding.badgeView.performClick();
        settle();
        assertEquals(0, activity.getViewModel().rangeIndex);
        assertEquals(activity.getString(R.string.this_month), binding.tvTimeRange.getText().toString());
    }

    @Test
    public void noTrafficShowsTheEmptyStateAndNoChart() {
        // With no buckets for either type every query yields no rows, so the empty group shows
        // instead of the list and the chart has no slices.
        StatsManager.buckets.clear();
        ChartProgressBinding binding = open().getBinding();
        assertEquals(View.VISIBLE, binding.group.getVisibility());
        assertEquals(View.GONE, binding.recyclerView.getVisibility());
        assertEquals(0, binding.pieChart.getData().getDataSet().getEntries().size());
    }

    @Test
    public void stopOpensTheAppDetailsThenTheForceStopGuide() {
        NetworkTrafficActivity activity = open();
        // The first row is Beta, the largest total, so its stop action targets B.
        View stop = activity.getBinding().recyclerView.getChildAt(0).findViewById(R.id.item_action);
        assertTrue(stop.isEnabled());

        stop.performClick();
        // idle moves the looper 500 ms, so starts posted with a delay also run.
        idle();
        // The latest start comes first: the guide, then the details page under it.
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(activity.getString(R.string.desc_force_stop), guide.getStringExtra(Intent.EXTRA_TEXT));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse(B), details.getData());
        // The details intent must carry NO_HISTORY, which is checked by masking its flags.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY, details.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY);
    }

    // Builds and sets up the activity, then calls Screens.settle before returning it.
    private NetworkTrafficActivity open() {
        Intent intent = new Intent(context, NetworkTrafficActivity.class);
        NetworkTrafficActivity activity = Robolectric.buildActivity(NetworkTrafficActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private void install(String packageName, String label, int uid) {
        // The label is put as nonLocalizedLabel, and setPackagesForUid lets a bucket's uid be
        // turned back into this package name.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.uid = uid;
        shadowOf(context.getPackageManager()).installPackage(info);
        shadowOf(context.getPackageManager()).setPackagesForUid(uid, packageName);
    }

    /** Each row as "label progress/secondary progress". */
    private static List<String> rows(RecyclerView list) {
        // Reads only the rows laid out as children of the list.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            ProgressBar bar = row.findViewById(R.id.item_progress_bar);
            rows.add(((TextView) row.findViewById(R.id.item_label)).getText() + " " + bar.getProgress() + "/"
                    + bar.getSecondaryProgress());
        }
        return rows;
    }

    private static void idle() {
        // Unlike an idle that only runs what is due now, this moves the clock and runs tasks
        // posted up to 500 ms ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The system's per-app traffic: the buckets of each network type that the test gives. */
    @Implements(NetworkStatsManager.class)
    public static class StatsManager {
        /**
         * Keyed by network type; a type with no entry gives an empty list. Each long[] is uid,
         * received bytes, sent bytes.
         */
        static final Map<Integer, List<long[]>> buckets = new HashMap<>();
        /**
         * Counts querySummary calls across tests; tests compare a before and after value instead
         * of resetting it.
         */
        static int queries;
        /**
         * The start time of the most recent query, read by the range test.
         */
        static long lastStart;

        @Implementation
        protected NetworkStats querySummary(int networkType, String subscriberId, long startTime, long endTime) {
            queries++;
            lastStart = startTime;
            // The constructor call goes to Stats.__constructor__, whose empty body ignores the
            // null context, template and service.
            NetworkStats stats = ReflectionHelpers.callConstructor(NetworkStats.class,
                    ClassParameter.from(Context.class, null), ClassParameter.from(NetworkTemplate.class, null),
                    ClassParameter.from(int.class, 0), ClassParameter.from(long.class, startTime),
                    ClassParameter.from(long.class, endTime), ClassParameter.from(INetworkStatsService.class, null));
            ((Stats) Shadow.extract(stats)).rows = buckets.getOrDefault(networkType, List.of());
            return stats;
        }
    }

    /** One query's buckets, handed out in order. */
    @Implements(NetworkStats.class)
    public static class Stats {
        /**
         * next is the read position into rows; hasNextBucket and getNextBucket walk the rows once,
         * in order.
         */
        List<long[]> rows = List.of();
        int next;

        @Implementation
        protected void __constructor__(Context context, NetworkTemplate template, int flags, long start, long end,
                INetworkStatsService service) {
        }

        @Implementation
        protected boolean hasNextBucket() {
            return next < rows.size();
        }

        @Implementation
        protected boolean getNextBucket(NetworkStats.Bucket bucket) {
            // Past the end, rows.get throws, so callers check hasNextBucket first; the uid and the
            // received and sent bytes are written into the bucket's private fields by reflection.
            long[] row = rows.get(next++);
            ReflectionHelpers.setField(bucket, "mUid", (int) row[0]);
            ReflectionHelpers.setField(bucket, "mRxBytes", row[1]);
            ReflectionHelpers.setField(bucket, "mTxBytes", row[2]);
            return true;
        }

        /**
         * close and finalize have empty bodies, so the real NetworkStats code never runs on this
         * object built with null arguments.
         */
        @Implementation
        protected void close() {
        }

        @Implementation
        protected void finalize() {
        }
    }
}

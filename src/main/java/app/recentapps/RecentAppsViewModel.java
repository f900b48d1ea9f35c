package app.recentapps;

import androidx.lifecycle.tz095LtpKcN_2;
import androidx.lifecycle.x10X1FJ_2;

public final class RecentAppsViewModel extends tz095LtpKcN_2 {
    public int pendingLoads;
    public final e6H58XRD87PM.iZoF3J6v2Dw_2 usageStatsManager = new e6H58XRD87PM.iZoF3J6v2Dw_2(Initializers.USAGE_STATS_MANAGER);
    public final e6H58XRD87PM.iZoF3J6v2Dw_2 excludedPackages = new e6H58XRD87PM.iZoF3J6v2Dw_2(Initializers.EXCLUDED_PACKAGES);
    public final x10X1FJ_2 appList = new x10X1FJ_2();
    public int timeRange = 1;
}

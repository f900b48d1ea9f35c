package app.recentapps;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class RecentAppsViewModel extends ViewModel {
    public int mode;
    public final kotlin.Lazy usageStatsManager = kotlin.LazyKt.lazy(UsageStatsSource.USAGE_MANAGER);
    public final kotlin.Lazy excludedPackages = kotlin.LazyKt.lazy(UsageStatsSource.PACKAGE_LIST);
    public final MutableLiveData<java.util.List<app.model.ItemSummary>> appList = new MutableLiveData<>();
    public int rangeIndex = 1;

    /** Whether the app may read the usage statistics; see {@link results.CoroutineResults#hasUsageAccess}. */
    public final boolean hasUsageAccess() {
        return results.CoroutineResults.hasUsageAccess(strings.StringDecoder.getAppContext());
    }

    /** {@link #appList} under the name the pickers re-post it by. */
    public final MutableLiveData<java.util.List<app.model.ItemSummary>> usageData = appList;

    /** Loads the launches of the chosen range into {@link #appList} ({@link UsageEventsLoader}, on the IO dispatcher). */
    public final kotlinx.coroutines.Job getInstalledApps() {
        return coroutines.CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                kotlinx.coroutines.Dispatchers.getIO(), new UsageEventsLoader(this, null), 2);
    }
}

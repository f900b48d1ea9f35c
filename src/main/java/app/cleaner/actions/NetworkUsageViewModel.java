/*
 * View model for per-app network traffic. It holds a lazily obtained NetworkStatsManager, the
 * LiveData that carries TrafficResult, the selected range index and a network type that defaults
 * to 2. getUidTraffic sums sent and received bytes per uid over a time window. loadData runs
 * UsageStatsLoader against this instance.
 */
package app.cleaner.actions;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.util.SparseLongArray;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class NetworkUsageViewModel extends ViewModel {
    /**
     * The manager is resolved on the first getValue and may be null, which getUidTraffic checks
     * for.
     */
    public final kotlin.Lazy managerLazy = kotlin.LazyKt.lazy(NetworkStatsProvider.instance);
    public final MutableLiveData<TrafficResult> liveData = new MutableLiveData<>();
    public int rangeIndex;
    public int networkType = 2;

    /**
     * Never returns null: a missing manager, null stats or any thrown error all yield an empty
     * array.
     */
    public static final SparseLongArray getUidTraffic(NetworkUsageViewModel viewModel, int networkType, long startTime, long endTime) {
        SparseLongArray result;
        Object outcome;
        // Throws NullPointerException for a null viewModel, since this call sits outside the try.
        viewModel.getClass();
        try {
            SparseLongArray sparseLongArray = new SparseLongArray();
            NetworkStatsManager manager = (NetworkStatsManager)viewModel.managerLazy.getValue();
            NetworkStats stats = manager == null ? null : manager.querySummary(networkType, null, startTime, endTime);
            if(stats == null) {
                return sparseLongArray;
            }
            // Sum sent and received bytes per uid
            NetworkStats.Bucket bucket = new NetworkStats.Bucket();
            while(stats.hasNextBucket()) {
                stats.getNextBucket(bucket);
                int bucketUid = bucket.getUid();
                long txBytes = bucket.getTxBytes();
                long rxBytes = bucket.getRxBytes();
                long total = txBytes + rxBytes;
                // get returns 0 for an absent uid, so both branches add the bucket total; e.g.
                // buckets of 300 and 200 bytes for one uid give 500.
                if(0L == sparseLongArray.get(bucketUid)) {
                    sparseLongArray.put(bucketUid, total);
                }
                else {
                    sparseLongArray.put(bucketUid, total + sparseLongArray.get(bucketUid));
                }
            }
            stats.close();
            outcome = sparseLongArray;
        }
        catch(Throwable throwable) {
            // The caught error becomes the outcome; because it is a kotlin.Result.Failure, the
            // checks below replace it with an empty array.
            outcome = NameValidators.CoroutineResults.createFailure(throwable);
        }
        if(!(outcome instanceof kotlin.Result.Failure)) {
            result = (SparseLongArray)outcome;
        }
        else {
            result = null;
        }
        if(result == null) {
            result = new SparseLongArray();
        }
        return result;
    }

    /** Loads each app's traffic for the chosen range into {@link #liveData} ({@link UsageStatsLoader}); the screen runs it off the main thread. */
    public final Object loadData() {
        return new UsageStatsLoader(this, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}

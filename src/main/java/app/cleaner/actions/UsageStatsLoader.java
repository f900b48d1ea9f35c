/*
 * A coroutine body that builds per-app traffic summaries for the period chosen by the view model's
 * rangeIndex. It gets two per-UID byte maps for that period and merges them by UID into pairs. It
 * then resolves each UID to an installed package and label, skips the host app's own package, and
 * posts the list to the view model's LiveData. A fresh instance is made for each run through
 * create, and invoke runs that instance's body straight away.
 */
package app.cleaner.actions;

import kotlinx.coroutines.CoroutineScope;

import android.content.pm.PackageInfo;
import android.util.SparseArray;
import android.util.SparseLongArray;

import app.model.TimedItemSummary;

import java.util.ArrayList;
import java.util.Calendar;

public final class UsageStatsLoader extends lambdas.SuspendLambda implements functions.Function2 {
    public Object scope;
    public final NetworkUsageViewModel viewModel;

    public UsageStatsLoader(NetworkUsageViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        UsageStatsLoader usageStatsLoader = new UsageStatsLoader(this.viewModel, continuation);
        usageStatsLoader.scope = scope;
        return usageStatsLoader;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        return ((UsageStatsLoader) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.scope;
        results.CoroutineResults.throwOnFailure(obj);

        NetworkUsageViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // The current time is read before the calendar is changed, and it becomes the end of the
        // range. The start is then derived by changing the same Calendar instance.
        Calendar instance = Calendar.getInstance();
        long timeInMillis = instance.getTimeInMillis();
        // Time range of the selected period: last 30 days, last 24 hours, or since the start of the month
        android.util.Pair pair;
        // Fields 5, 11, 12, 13 and 14 are the Calendar constants DAY_OF_MONTH, HOUR_OF_DAY,
        // MINUTE, SECOND and MILLISECOND. Any index other than 1 or 2 starts the range at midnight
        // on the 1st of the current month. Index 1 goes back 30 days and then truncates to
        // midnight.
        switch (this.viewModel.rangeIndex) {
            default:
                instance.set(5, 1);
                instance.set(11, 0);
                instance.set(12, 0);
                instance.set(13, 0);
                instance.set(14, 0);
                pair = new android.util.Pair(instance.getTimeInMillis(), timeInMillis);
                break;
            case 1:
                instance.add(5, -30);
                instance.set(11, 0);
                instance.set(12, 0);
                instance.set(13, 0);
                instance.set(14, 0);
                pair = new android.util.Pair(instance.getTimeInMillis(), timeInMillis);
                break;
            case 2:
                // 86,400,000 ms is 24 hours, so this range ends at the same moment it starts, one
                // day later.
                pair = new android.util.Pair(timeInMillis - 86400000, timeInMillis);
                break;
        }

        TrafficResult arrayList = new TrafficResult(viewModel);
        Number number2 = (Number) pair.first;
        long j3 = number2.longValue();
        Number number = (Number) pair.second;
        // Both calls use the same start and end bounds. They differ only in the 0 or 1 type
        // argument.
        SparseLongArray mobileUidTraffic = NetworkUsageViewModel.getUidTraffic(this.viewModel, 0, j3, number.longValue());
        SparseLongArray wifiUidTraffic = NetworkUsageViewModel.getUidTraffic(this.viewModel, 1, number2.longValue(), number.longValue());
        // Each UID maps to a pair of the first value from the 1-typed map and the second value
        // from the 0-typed map. For example, 500 from the 1 call and 200 from the 0 call give
        // (500, 200), while a UID present only in the 0 map gets (0, 200).
        SparseArray traffic = new SparseArray(); // Map<Int, Pair<Long, Long>>
        int size = wifiUidTraffic.size();
        for (int i = 0; i < size; i++) {
            int keyAt = wifiUidTraffic.keyAt(i);
            traffic.put(keyAt, new android.util.Pair(new Long(wifiUidTraffic.valueAt(i)), new Long(0L)));
        }
        int size2 = mobileUidTraffic.size();
        for (int i2 = 0; i2 < size2; i2++) {
            int keyAt2 = mobileUidTraffic.keyAt(i2);
            // A negative indexOfKey means the first loop added no entry for this UID, so its first
            // value becomes 0.
            if (traffic.indexOfKey(keyAt2) < 0) {
                traffic.put(keyAt2, new android.util.Pair(new Long(0L), new Long(mobileUidTraffic.valueAt(i2))));
            } else {
                traffic.put(keyAt2, new android.util.Pair(((android.util.Pair) traffic.get(keyAt2)).first, new Long(mobileUidTraffic.valueAt(i2))));
            }
        }
        int size3 = traffic.size();
        for (int i3 = 0; i3 < size3; i3++) {
            int keyAt3 = traffic.keyAt(i3);
            android.util.Pair pair3 = (android.util.Pair) traffic.valueAt(i3);
            // A null or empty package array leaves both lists empty, so that UID produces no
            // summary.
            String[] packagesForUid = common.StringDecoder.getApplication().getPackageManager().getPackagesForUid(keyAt3);
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            if (packagesForUid != null && packagesForUid.length != 0) {
                for (String str : packagesForUid) {
                    // Each package is looked up on its own. A lookup failure is logged and the
                    // loop moves on to the next package of the UID.
                    try {
                        PackageInfo packageInfo = common.StringDecoder.getApplication().getPackageManager().getPackageInfo(str, 0);
                        String str2 = packageInfo.applicationInfo.packageName;
                        UiHelper.Checks.checkNotNullExpressionValue(str2, common.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        arrayList3.add(str2);
                        arrayList2.add(packageInfo.applicationInfo.loadLabel(common.StringDecoder.getApplication().getPackageManager()).toString());
                    } catch (Throwable th) {
                        results.CoroutineResults.logError(th);
                    }
                }
            }
            // Only the first resolved package and the first label are used. The "" fallback is
            // rejected by the blank checks, and the host app's own package is also excluded.
            if (!arrayList2.isEmpty() && !arrayList3.isEmpty()) {
                String str3 = (String) kotlin.collections.CollectionsKt.firstOrNull(arrayList3);
                if (str3 == null) {
                    str3 = "";
                }
                String str4 = (String) kotlin.collections.CollectionsKt.firstOrNull(arrayList2);
                if (str4 == null) {
                    str4 = "";
                }
                if (!text.StringUtils.isBlank(str3) && !text.StringUtils.isBlank(str4) && !UiHelper.Checks.areEqual(str3, common.StringDecoder.getApplication().getPackageName())) {
                    // The summary receives the 0-typed traffic, the 1-typed traffic and their sum,
                    // in that order.
                    arrayList.add(new TimedItemSummary(str4, str3, results.CoroutineResults.getAppIcon(str3), ((Number) pair3.second).longValue(), ((Number) pair3.first).longValue(), ((Number) pair3.first).longValue() + ((Number) pair3.second).longValue()));
                }
            }
        }
        // postValue hands the list to LiveData from this background coroutine, and observers
        // receive it on the main thread.
        viewModel.liveData.postValue(arrayList);
        return kotlin.Unit.INSTANCE;
    }
}

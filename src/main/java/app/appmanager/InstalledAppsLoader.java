/*
 * Coroutine body that scans installed packages and publishes a list of AppInfo entries to the view
 * model's appsLiveData. For each package that passes the filters, it records the label, first
 * install time, icon and, when storage stats may be queried, the total size. invoke makes a fresh
 * copy bound to the scope through create and runs invokeSuspend directly. The scan has no
 * suspension points and runs to the end in one call. Any error for one package is logged and only
 * that package is dropped.
 */
package app.appmanager;

import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import lambdas.SuspendLambda;
import app.model.AppInfo;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Process;
import android.os.storage.StorageManager;

import java.util.List;

public final class InstalledAppsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the coroutine scope and read back at the start of invokeSuspend.
     */
    public Object scope;
    public final Context context;
    public final DeviceViewModel viewModel;

    public InstalledAppsLoader(Context context, DeviceViewModel deviceViewModel, Continuation continuation) {
        super(continuation);
        this.context = context;
        this.viewModel = deviceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NameValidators.CoroutineResults.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Context context = this.context;
        // Checked once before the loop. When false, every app gets size 0 and no stats query is
        // made.
        boolean canQueryStorage = NameValidators.CoroutineResults.canQueryStorage(context);
        // The list is created lazily, but the getValue at the end forces it, so an empty list is
        // still posted when no package passes the filters.
        Lazy appsListLazy = LazyKt.lazy(DataSource.LIST_SOURCE);
        String str = "";
        // Flags 0 ask for no extra package details; firstInstallTime is still filled in.
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        UiHelper.Checks.checkNotNullExpressionValue(installedPackages, StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (PackageInfo packageInfo : installedPackages) {
            String str2 = packageInfo.packageName;
            // A null package name becomes an empty string, so the comparisons below never receive
            // null.
            if (str2 == null) {
                str2 = str;
            }

            // Skips this app itself, blank names and filtered packages
            if (!UiHelper.Checks.areEqual(str2, StringDecoder.getAppContext().getPackageName()) && !text.StringUtils.isBlank(str2) && !NameValidators.CoroutineResults.isSystemPackage(str2) && !NameValidators.CoroutineResults.isExcludedPackage(str2)) {
                try {
                    List value = (List) appsListLazy.getValue();
                    String appLabel = NameValidators.CoroutineResults.getAppLabel(str2);

                    long j = packageInfo.firstInstallTime;
                    Drawable appIcon = NameValidators.CoroutineResults.getAppIcon(str2);
                    // Stays 0 when stats are not allowed, not available below API 26, or the query
                    // fails.
                    long j2 = 0L;

                    if (canQueryStorage) {
                        DeviceViewModel deviceViewModel = this.viewModel;
                        try {
                            if (Build.VERSION.SDK_INT >= 26) {
                                StorageStatsManager storageStatsManager = (StorageStatsManager) deviceViewModel.storageStatsManager.getValue();
                                if (storageStatsManager != null) {
                                    // Queries the default storage volume for the current user's
                                    // copy of the package.
                                    StorageStats queryStatsForPackage = storageStatsManager.queryStatsForPackage(StorageManager.UUID_DEFAULT, str2, Process.myUserHandle());
                                    if (queryStatsForPackage != null) {
                                        long cacheBytes = queryStatsForPackage.getCacheBytes();
                                        j2 = queryStatsForPackage.getDataBytes();
                                        // Total size is cache plus data plus app bytes. For
                                        // example, 10 MB cache, 40 MB data and 50 MB app give 100
                                        // MB.
                                        j2 = cacheBytes + j2 + queryStatsForPackage.getAppBytes();
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            // A failed stats query is only logged. The app is still added below,
                            // with size 0.
                            NameValidators.CoroutineResults.logError(th);
                        }

                    }
                    value.add(new AppInfo(appLabel, str2, j, appIcon, j2));
                } catch (Throwable th) {
                    // A failure while reading the label or icon or while adding skips only this
                    // package.
                    NameValidators.CoroutineResults.logError(th);
                }
            }
        }
        DeviceViewModel deviceViewModel = this.viewModel;
        // postValue may be called off the main thread; LiveData delivers the value on the main
        // thread.
        deviceViewModel.appsLiveData.postValue((List) appsListLazy.getValue());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InstalledAppsLoader installedAppsLoader = (InstalledAppsLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the whole scan synchronously on the new copy and returns Unit whatever the body
        // produced.
        installedAppsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a new instance that shares this one's context and view model, so the
        // scope field is never shared between runs.
        InstalledAppsLoader installedAppsLoader = new InstalledAppsLoader(this.context, this.viewModel, continuation);
        installedAppsLoader.scope = obj;
        return installedAppsLoader;
    }
}

/*
 * A one-argument callback that starts a coroutine on the activity's lifecycle scope, chosen by
 * kind. Kind 0 receives an AppInfo, stores it as the activity's pendingTask and runs
 * UninstallGuideCoroutine on the Main dispatcher. Other kinds receive a List and run SortAppsTask
 * on the Default dispatcher. Because both use lifecycleScope, they are cancelled when the activity
 * is destroyed. Each call returns the Unit instance.
 */
package app.appmanager;

import coroutines.CoroutineBuilders;
import app.coroutines.CoroutineDispatchers;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import runtime.UnitValue;
import app.model.AppInfo;
import strings.StringDecoder;

import clean.xxx.cleaner.device.AppManagerActivity;

import java.util.List;

public final class AppManagerLauncher extends UiHelper.LambdaImpl implements Function1 {
    public final int kind;
    public final AppManagerActivity activity;

    public AppManagerLauncher(AppManagerActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Unit result = UnitValue.INSTANCE;
        AppManagerActivity activity = this.activity;
        switch (kind) {
            case 0: {
                AppInfo appInfo = (AppInfo) o;
                UiHelper.Checks.checkNotNullParameter(appInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                StringDecoder.warmUp();
                // This is assigned before the launch, so it is already set whenever the coroutine
                // runs.
                activity.pendingTask = appInfo;
                LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(activity);
                Object main = CoroutineDispatchers.Main;
                CoroutineBuilders.launch(scope, CoroutineDispatchers.Main,
                        new UninstallGuideCoroutine(activity, appInfo, null), 2);
                return result;
            }
            default: {
                List list = (List) o;
                // The list is handed to SortAppsTask, which runs off the main thread on the
                // Default dispatcher.
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), CoroutineDispatchers.Default, new SortAppsTask(activity, list, null), 2);
                return result;
            }
        }
    }
}

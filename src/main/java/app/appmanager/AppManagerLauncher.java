package app.appmanager;

import coroutines.CoroutineBuilders;
import app.coroutines.CoroutineDispatchers;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.mj4w5B1_2;

import app.functions.BoolSink;
import runtime.UnitValue;
import app.model.AppInfo;
import strings.StringDecoder;
import app.util.UiHelper;

import clean.xxx.cleaner.device.AppManagerActivity;

import java.util.List;

public final class AppManagerLauncher extends UiHelper.LambdaImpl implements BoolSink {
    public final int kind;
    public final AppManagerActivity activity;

    public AppManagerLauncher(AppManagerActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        UnitValue result = UnitValue.INSTANCE;
        AppManagerActivity activity = this.activity;
        switch (kind) {
            case 0: {
                AppInfo appInfo = (AppInfo) o;
                UiHelper.Checks.checkNotNullParameter(appInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                StringDecoder.warmUp();
                activity.pendingTask = appInfo;
                LifecycleCoroutineScopeImpl scope = mj4w5B1_2.WJW3Vqw1oN4u(activity);
                kotlinx.coroutines.scheduling.Non2960kRL_2 main = CoroutineDispatchers.Main;
                CoroutineBuilders.launch(scope, kotlinx.coroutines.internal.B455H2Ce_2.Q61NtJ63A7s,
                        new UninstallGuideCoroutine(activity, appInfo, null), 2);
                return result;
            }
            default: {
                List list = (List) o;
                CoroutineBuilders.launch(mj4w5B1_2.WJW3Vqw1oN4u(activity), CoroutineDispatchers.Default, new ItemsCoroutine(activity, list, null), 2);
                return result;
            }
        }
    }
}

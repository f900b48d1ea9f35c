package app.cleaner.actions;

import android.content.Intent;

import androidx.lifecycle.x10X1FJ_2;

import app.recentapps.AppFilterViewModel;
import app.recentapps.ScreenTimeFragment;

import app.ui.binding.CircularProgressBinding;
import app.ui.binding.NetworkTrafficBinding;

import clean.xxx.cleaner.file.activity.CleanResultActivity;
import clean.xxx.cleaner.file.activity.QuickCleanResultActivity;
import clean.xxx.cleaner.file.activity.QuickScanningActivity;
import clean.xxx.cleaner.recent.network.NetworkTrafficActivity;

import coroutinecontext.ContextElement;
import coroutinecontext.ContextKey;

import flow.SafeFlowCollector;

import kotlin.jvm.functions.Function2;

import jobs.CoroutineJob;
import jobs.CoroutineJobKey;
import jobs.JobChildHandle;

import kotlinx.coroutines.internal.ScopeCoroutine;

import runtime.UnitValue;

import result.ResultSupport;

import UiHelper.Checks;
import UiHelper.LambdaImpl;

import strings.StringDecoder;

public final class ActionLambda extends LambdaImpl implements Function2 {
    public final int kind;
    public final Object target;

    public ActionLambda(int n, Object object) {
        super(2);
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Object object3 = null;
        switch (this.kind) {
            case 0: {
                String string = (String) object;
                int intValue = ((Number) object2).intValue();
                Checks.checkParameter(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
                int initFlag = NetworkTrafficActivity.initFlag;
                NetworkTrafficActivity networkTrafficActivity = (NetworkTrafficActivity) this.target;
                networkTrafficActivity.getViewModel().page = intValue;
                ((NetworkTrafficBinding) networkTrafficActivity.getBinding()).filterText.setText(string);
                try {
                    // re-post the current value so observers reload for the new page
                    x10X1FJ_2 trafficData = networkTrafficActivity.getViewModel().trafficData;
                    Object value = networkTrafficActivity.getViewModel().trafficData.Mi0t19cTz0;
                    trafficData.WJW3Vqw1oN4u(value != x10X1FJ_2.lIJ1IvX4prZV ? value : object3);
                } catch (Throwable e) {
                    ResultSupport.createFailure(e);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                String string = (String) object;
                int intValue = ((Number) object2).intValue();
                Checks.checkParameter(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ScreenTimeFragment screenTimeFragment = (ScreenTimeFragment) this.target;
                ((AppFilterViewModel) screenTimeFragment.viewModel.getValue()).page = intValue;
                ((CircularProgressBinding) screenTimeFragment.getBinding()).messageText.setText(string);
                screenTimeFragment.loadScreenTime();
                return UnitValue.INSTANCE;
            }
            case 2: {
                long longValue = ((Number) object).longValue();
                int intValue = ((Number) object2).intValue();
                QuickScanningActivity quickScanningActivity = (QuickScanningActivity) this.target;
                quickScanningActivity.scanningFlag.set(true);
                if (longValue <= 0L && intValue <= 0) {
                    quickScanningActivity.startActivity(new Intent(quickScanningActivity, CleanResultActivity.class));
                } else {
                    quickScanningActivity.startActivity(new Intent(quickScanningActivity, QuickCleanResultActivity.class));
                }
                quickScanningActivity.finish();
                return UnitValue.INSTANCE;
            }
            default: {
                int intValue = ((Number) object).intValue();
                ContextElement element = (ContextElement) object2;
                ContextKey key = element.getKey();
                ContextElement collectElement = ((SafeFlowCollector) this.target).collectContext.get(key);
                if (key == CoroutineJobKey.INSTANCE) {
                    CoroutineJob collectJob = (CoroutineJob) collectElement;
                    CoroutineJob job = (CoroutineJob) element;
                    // walk up through scope coroutines to the first real parent job
                    while (job != null) {
                        if (job == collectJob || !(job instanceof ScopeCoroutine)) {
                            object3 = job;
                            break;
                        }
                        JobChildHandle handle = ((ScopeCoroutine) job).r2R8G18RDb();
                        if (handle != null) {
                            job = handle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    if (object3 != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + object3 + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    return collectJob != null ? intValue + 1 : intValue;
                }
                return element != collectElement ? Integer.MIN_VALUE : intValue + 1;
            }
        }
    }
}

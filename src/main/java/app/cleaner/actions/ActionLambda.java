/*
 * A two-argument callback whose behaviour is picked by the kind code given at construction and
 * applied to the target object. Kinds 0 and 1 take a label and an integer, store the integer in
 * the target screen's view model, show the label and make the screen reload. Kind 2 ends a quick
 * scan by opening one of two result screens. Any other kind is a fold step over a coroutine
 * context that checks an emission comes from the collecting coroutine and returns an int count,
 * while the UI branches return UnitValue.INSTANCE.
 */
package app.cleaner.actions;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.recentapps.ScreenTimeFragment;

import app.ui.binding.CircularProgressBinding;
import app.ui.binding.NetworkTrafficBinding;

import clean.xxx.cleaner.file.activity.CleanResultActivity;
import clean.xxx.cleaner.file.activity.QuickCleanResultActivity;
import clean.xxx.cleaner.file.activity.QuickScanningActivity;
import clean.xxx.cleaner.recent.network.NetworkTrafficActivity;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.SafeCollector;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.internal.ScopeCoroutine;

import runtime.UnitValue;

import result.ResultSupport;

import UiHelper.Checks;
import UiHelper.LambdaImpl;

import strings.StringDecoder;

public final class ActionLambda extends LambdaImpl implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * Nothing checks that kind matches the target's type; each branch casts target directly, so a
     * mismatched pair fails with ClassCastException when invoked.
     */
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
                int initFlag = NetworkTrafficActivity.defaultTabIndex;
                NetworkTrafficActivity networkTrafficActivity = (NetworkTrafficActivity) this.target;
                // The network type is stored before the re-post below, so observers that react to
                // it read the new type.
                networkTrafficActivity.getViewModel().networkType = intValue;
                ((NetworkTrafficBinding) networkTrafficActivity.getBinding()).filterText.setText(string);
                try {
                    // re-post the current value so observers reload for the new page
                    MutableLiveData trafficData = networkTrafficActivity.getViewModel().liveData;
                    Object value = networkTrafficActivity.getViewModel().liveData.getValue();
                    trafficData.setValue(value);
                } catch (Throwable e) {
                    // Any throwable from the re-post goes to ResultSupport.createFailure and that
                    // result is dropped, so the callback still returns normally.
                    ResultSupport.createFailure(e);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                String string = (String) object;
                int intValue = ((Number) object2).intValue();
                Checks.checkParameter(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ScreenTimeFragment screenTimeFragment = (ScreenTimeFragment) this.target;
                // The page must be written before loadScreenTime runs, because the load reads it
                // from the same view model.
                screenTimeFragment.getViewModel().page = intValue;
                ((CircularProgressBinding) screenTimeFragment.getBinding()).messageText.setText(string);
                screenTimeFragment.loadScreenTime();
                return UnitValue.INSTANCE;
            }
            case 2: {
                long longValue = ((Number) object).longValue();
                int intValue = ((Number) object2).intValue();
                QuickScanningActivity quickScanningActivity = (QuickScanningActivity) this.target;
                // The flag is raised before navigation, whichever result screen is chosen.
                quickScanningActivity.scanningFlag.set(true);
                // Both values must be non-positive to reach CleanResultActivity: (0, 0) goes
                // there, while (1024, 0) or (0, 3) opens QuickCleanResultActivity.
                if (longValue <= 0L && intValue <= 0) {
                    quickScanningActivity.startActivity(new Intent(quickScanningActivity, CleanResultActivity.class));
                } else {
                    quickScanningActivity.startActivity(new Intent(quickScanningActivity, QuickCleanResultActivity.class));
                }
                // Finishing removes the scanning screen, so back from the result does not return
                // to it.
                quickScanningActivity.finish();
                return UnitValue.INSTANCE;
            }
            default: {
                int intValue = ((Number) object).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) object2;
                CoroutineContext.Key key = element.getKey();
                // The same key is looked up in the collector's saved context, giving null when
                // that context lacks it.
                CoroutineContext.Element collectElement = ((SafeCollector) this.target).collectContext.get(key);
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job job = (Job) element;
                    // walk up through scope coroutines to the first real parent job
                    while (job != null) {
                        // Example: an element job that is a ScopeCoroutine whose parent is
                        // collectJob resolves to collectJob; a plain job from another coroutine
                        // stops at itself.
                        if (job == collectJob || !(job instanceof ScopeCoroutine)) {
                            object3 = job;
                            break;
                        }
                        Job handle = ((ScopeCoroutine) job).getParent$kotlinx_coroutines_core();
                        if (handle != null) {
                            job = handle;
                            continue;
                        }
                        // A ScopeCoroutine with no parent ends the walk with a null result.
                        job = null;
                    }
                    if (object3 != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + object3 + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // Example: accumulator 2 becomes 3 when the collector has a job, and stays 2
                    // when both jobs are null.
                    return collectJob != null ? intValue + 1 : intValue;
                }
                // For other keys only the identical element instance counts: accumulator 3 becomes
                // 4, while a different instance gives Integer.MIN_VALUE.
                return element != collectElement ? Integer.MIN_VALUE : intValue + 1;
            }
        }
    }
}

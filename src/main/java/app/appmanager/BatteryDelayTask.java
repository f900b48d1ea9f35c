package app.appmanager;

import kotlinx.coroutines.CoroutineScope;

import clean.xxx.cleaner.device.BatteryActivity;

import flows.TaskController;
import intrinsics.CoroutineSuspendMarker;
import strings.StringCipher;
import ui.DelayLoopContinuation;
import util.Helpers;

public final class BatteryDelayTask extends suspending.SuspendLambda implements functions.Function2 {
    public int label;
    public final BatteryActivity activity;

    public BatteryDelayTask(BatteryActivity BatteryActivity, continuations.Continuation continuation) {
        super(continuation);
        this.activity = BatteryActivity;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object appElement = CoroutineSuspendMarker.COROUTINE_SUSPENDED;

        int cohort = this.label;
        switch (cohort) {
            case 0:
                Helpers.throwOnFailure(object);
                BatteryActivity appElement3 = this.activity;
                DelayLoopContinuation appList = new DelayLoopContinuation(500L, 1000L, null);
                TaskController activity = new TaskController(16, appList);
                BatteryExitActions batteryExitActions = new BatteryExitActions(appElement3, 0);

                this.label = 1;

                if (activity.execute(batteryExitActions, (continuations.Continuation) this) == appElement) {
                    return appElement;
                }
                break;
            case 1:
                Helpers.throwOnFailure(object);

                break;
            default:
                throw new IllegalStateException(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return core.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((BatteryDelayTask) create((CoroutineScope) object, (continuations.Continuation) object2)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final continuations.Continuation create(Object object, continuations.Continuation continuation) {
        return new BatteryDelayTask(this.activity, continuation);
    }
}

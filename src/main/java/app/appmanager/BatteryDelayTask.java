/*
 * Runs as a coroutine body for the battery screen. It builds a flow from a DelayLoopContinuation
 * and collects it with an ActivityActionHandler bound to the activity in mode 0. It suspends until
 * collection ends. Label 0 sets up and starts the collection, and label 1 is the resumption once
 * collection completes; the result is Unit.
 */
package app.appmanager;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import lambdas.SuspendLambda;

import clean.xxx.cleaner.device.BatteryActivity;

import kotlinx.coroutines.flow.Flow;
import intrinsics.CoroutineSuspendMarker;
import strings.StringCipher;
import ui.DelayLoopContinuation;
import util.Helpers;

public final class BatteryDelayTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before collection starts, 1 after it resumes; other values throw IllegalStateException.
     */
    public int label;
    public final BatteryActivity activity;

    public BatteryDelayTask(BatteryActivity BatteryActivity, Continuation continuation) {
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
                Flow activity = FlowKt.flow(appList);
                // Every value the flow emits goes to this handler, created with mode 0 for the
                // battery activity.
                ActivityActionHandler batteryExitActions = new ActivityActionHandler(appElement3, 0);

                // Set before collect so that resumption lands in case 1 rather than building a
                // second flow.
                this.label = 1;

                // A suspended collection returns the marker, and the coroutine finishes only when
                // invokeSuspend is called again with label 1.
                if (activity.collect(batteryExitActions, (Continuation) this) == appElement) {
                    return appElement;
                }
                break;
            case 1:
                Helpers.throwOnFailure(object);

                break;
            default:
                throw new IllegalStateException(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Builds a fresh instance via create and starts it with Unit.
        return ((BatteryDelayTask) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new BatteryDelayTask(this.activity, continuation);
    }
}

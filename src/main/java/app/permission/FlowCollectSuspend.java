/*
 * Runs a coroutine that builds a flow from a DelayLoopContinuation created with 240 and 240, moves
 * that flow onto the main dispatcher, and collects it into an ActivityActionHandler bound to the
 * SpecialPermissionActivity. The label field carries progress across suspension: 0 means not
 * started, and 1 means collection suspended and has now resumed. invoke builds a fresh instance
 * through create and starts it at label 0, so each launch keeps its own label.
 */
package app.permission;

import strings.StringDecoder;
import UiHelper.Checks;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import clean.xxx.cleaner.base.permission.SpecialPermissionActivity;

import app.appmanager.ActivityActionHandler;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.BufferOverflow;

import lambdas.SuspendLambda;

import functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import runtime.UnitValue;

import ui.DelayLoopContinuation;

public final class FlowCollectSuspend extends SuspendLambda implements Function2 {
    /**
     * Set to 1 just before collect, so a resumed call skips straight to the result check.
     */
    public int label;
    public final SpecialPermissionActivity activity;

    public FlowCollectSuspend(SpecialPermissionActivity specialPermissionActivity, Continuation continuation) {

        super(continuation);
        this.activity = specialPermissionActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object task = intrinsics.CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            NameValidators.CoroutineResults.throwOnFailure(obj);

            SpecialPermissionActivity specialPermissionActivity = this.activity;

            DelayLoopContinuation ticker = new DelayLoopContinuation(240L, 240L, null);

            Flow channelFlowProducer = FlowKt.flow(ticker);
            CoroutineDispatcher debugMode = Dispatchers.getMain();

            // A flow context must not hold a Job, so this throws only if the dispatcher reports
            // one.
            if (debugMode.get(Job.Key) != null) {
                throw new IllegalArgumentException("Flow context cannot contain job in it. Had " + debugMode);
            }
            // Run the flow on the dispatcher, fusing with an existing channel flow where possible
            if (!Checks.areEqual(debugMode, EmptyCoroutineContext.INSTANCE)) {
                // A flow that is already a channel operator has its own context merged with the
                // dispatcher instead of being wrapped a second time.
                if (channelFlowProducer instanceof ChannelFlowOperatorImpl) {
                    ChannelFlowOperatorImpl flowCollectVar = (ChannelFlowOperatorImpl) channelFlowProducer;
                    CoroutineContext debugMode2 = flowCollectVar.context;
                    CoroutineContext plus = StringDecoder.mergeContext(debugMode, debugMode2);
                    int i2 = flowCollectVar.capacity;
                    int i3 = -3;
                    // i3 ends equal to i2 in both branches: capacity -3 keeps -3, and capacity 8
                    // gives 8. A new operator is therefore built only when the merged context
                    // differs from the old one.
                    if (i2 != -3) {
                        i3 = i2;
                    }
                    if (!Checks.areEqual(plus, debugMode2) || i3 != i2) {
                        channelFlowProducer = new ChannelFlowOperatorImpl(flowCollectVar.dropChannelOperators(), plus, i3, flowCollectVar.onBufferOverflow);
                    }
                } else {
                    // Any other flow is wrapped in a new operator on the dispatcher, with capacity
                    // -3 and suspending overflow.
                    channelFlowProducer = new ChannelFlowOperatorImpl(channelFlowProducer, debugMode, -3, BufferOverflow.SUSPEND);
                }
            }

            ActivityActionHandler collectVar = new ActivityActionHandler(specialPermissionActivity, 1);
            this.label = 1;
            // If collect suspends, the sentinel is returned and a later resume enters the label 1
            // branch; otherwise execution falls through to return Unit.
            if (channelFlowProducer.collect(collectVar, this) == task) {
                return task;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // On resume, a failed result from collect is rethrown here rather than swallowed.
            NameValidators.CoroutineResults.throwOnFailure(obj);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlowCollectSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies only the activity, so the new instance starts at label 0.
        return new FlowCollectSuspend(this.activity, continuation);
    }
}

package app.permission;

import UiHelper.Checks;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import clean.xxx.cleaner.base.permission.SpecialPermissionActivity;

import app.appmanager.ActivityActionHandler;

import channels.ChannelFlowProducer;

import flowoperators.FileItemHolder;

import flows.FlowSource;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import runtime.UnitValue;

import ui.Messages.DelayLoopContinuation;

public final class FlowCollectSuspend extends SuspendLambda implements Function2 {
    public int label;
    public final SpecialPermissionActivity activity;

    public FlowCollectSuspend(SpecialPermissionActivity specialPermissionActivity, Continuation continuation) {

        super(continuation);
        this.activity = specialPermissionActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object task = CoroutineIntrinsics.CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            NameValidators.CoroutineResults.throwOnFailure(obj);

            SpecialPermissionActivity specialPermissionActivity = this.activity;

            DelayLoopContinuation ticker = new DelayLoopContinuation(240L, 240L, null);

            FlowSource channelFlowProducer = new ChannelFlowProducer(16, ticker);
            CoroutineDispatcher debugMode = Dispatchers.Main;

            if (debugMode.get(Job.Key) != null) {
                throw new IllegalArgumentException("Flow context cannot contain job in it. Had " + debugMode);
            }
            // Run the flow on the dispatcher, fusing with an existing channel flow where possible
            if (!Checks.areEqual(debugMode, EmptyCoroutineContext.INSTANCE)) {
                if (channelFlowProducer instanceof FileItemHolder) {
                    FileItemHolder flowCollectVar = (FileItemHolder) channelFlowProducer;
                    CoroutineContext debugMode2 = flowCollectVar.context;
                    CoroutineContext plus = Decoders.StringDecoder.mergeContext(debugMode, debugMode2);
                    int i2 = flowCollectVar.capacity;
                    int i3 = -3;
                    if (i2 != -3) {
                        i3 = i2;
                    }
                    if (!Checks.areEqual(plus, debugMode2) || i3 != i2) {
                        channelFlowProducer = new FileItemHolder(flowCollectVar.flow, plus, i3, flowCollectVar.onBufferOverflow);
                    }
                } else {
                    channelFlowProducer = new FileItemHolder(channelFlowProducer, debugMode, -3, 1);
                }
            }

            ActivityActionHandler collectVar = new ActivityActionHandler(specialPermissionActivity, 1);
            this.label = 1;
            if (channelFlowProducer.collect(collectVar, this) == task) {
                return task;
            }
        } else if (i != 1) {
            throw new IllegalStateException(Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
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
        return new FlowCollectSuspend(this.activity, continuation);
    }
}

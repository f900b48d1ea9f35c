/*
 * Suspending lambda, run as a state machine, that waits firstDelayMillis, emits Unit to the given
 * FlowCollector, then alternates forever between waiting secondDelayMillis and emitting Unit. The
 * collector passed to create is kept in L$0 across suspensions, and label records which suspension
 * point the next invokeSuspend call resumes from. Each delay or emit that suspends returns
 * COROUTINE_SUSPENDED to the caller.
 */
package ui;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import coroutines.CoroutineBuilders;

import kotlinx.coroutines.flow.FlowCollector;

import functions.Function2;

import intrinsics.CoroutineSuspendMarker;

import lambdas.SuspendLambda;

import results.CoroutineResults;

import strings.StringDecoder;

public final class DelayLoopContinuation extends SuspendLambda implements Function2 {
    public final long $firstDelayMillis;
    public final long $secondDelayMillis;
    public Object L$0;
    public int label;

    public DelayLoopContinuation(long firstDelayMillis, long secondDelayMillis, Continuation continuation) {
        super(continuation);
        this.$firstDelayMillis = firstDelayMillis;
        this.$secondDelayMillis = secondDelayMillis;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance with the same delays so each collection has its own label and
        // collector state.
        DelayLoopContinuation $completion = new DelayLoopContinuation(this.$firstDelayMillis, this.$secondDelayMillis, completion);
        $completion.L$0 = value;
        return $completion;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((DelayLoopContinuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSuspendMarker.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        int label = this.label;
        FlowCollector flowCollector;
        // States: 1 = after the first delay, 2 = after an emit, 3 = after a repeating delay
        firstEmit:
        {
            // Label 2 resumes after an emit and jumps straight into the repeat loop. Labels 1 and
            // 3 resume after a delay and fall through to the emit below, and any other label
            // throws.
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        flowCollector = (FlowCollector) this.L$0;
                        CoroutineResults.throwOnFailure($result);
                        break firstEmit;
                    }
                    if (label != 3) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                flowCollector = (FlowCollector) this.L$0;
                CoroutineResults.throwOnFailure($result);
            } else {
                CoroutineResults.throwOnFailure($result);
                flowCollector = (FlowCollector) this.L$0;
                // The collector and the next label are saved before suspending so the resumed call
                // can restore them.
                this.L$0 = flowCollector;
                this.label = 1;
                if (CoroutineBuilders.delay(this.$firstDelayMillis, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            Unit unit = Unit.INSTANCE;
            this.L$0 = flowCollector;
            this.label = 2;
            if (flowCollector.emit(unit, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Repeat forever: wait the second delay, then emit
        Unit unit;
        do {
            this.L$0 = flowCollector;
            this.label = 3;
            if (CoroutineBuilders.delay(this.$secondDelayMillis, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
            unit = Unit.INSTANCE;
            this.L$0 = flowCollector;
            this.label = 2;
        } while (flowCollector.emit(unit, this) != coroutine_suspended);
        return coroutine_suspended;
    }
}

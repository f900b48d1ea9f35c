/*
 * Coroutine body that waits 8000 ms, then marks the shared ScanState as done and completes the
 * callback job with false. invoke creates a fresh instance for the caller's continuation and
 * starts it; label 0 issues the delay, label 1 continues after the resume.
 */
package app.compression;

import coroutines.CoroutineBuilders;
import async.ScanHandle;
import async.ScanJob;
import async.TaskScope;

import continuation.SuspendContinuation;
import functions.BinaryFunction;
import intrinsics.CoroutineSuspendMarker;
import results.CoroutineResults;
import runtime.ScanState;
import suspend.SuspendingLambda;
import runtime.UnitValue;

import strings.StringDecoder;

public final class CompressionDelayedCallback extends SuspendingLambda implements BinaryFunction {
    public int label;
    public final ScanState state;
    public final ScanHandle callback;

    public CompressionDelayedCallback(ScanState scanState, ScanHandle scanHandle, SuspendContinuation continuation) {
        super(continuation);
        this.state = scanState;
        this.callback = scanHandle;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                CoroutineResults.throwOnFailure(obj);
                // Set before delaying so the resumed call goes to case 1 instead of waiting
                // another eight seconds.
                this.label = 1;
                if (CoroutineBuilders.delay(8000L, this) == coroutineSuspendMarker) {
                    return coroutineSuspendMarker;
                }
                break;
            case 1:
                // A failed or cancelled delay rethrows here, skipping both writes below.
                CoroutineResults.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // done is set before the job completes, so anything reacting to the completion can already
        // read it as true.
        this.state.done = true;
        ((ScanJob) this.callback).complete(Boolean.FALSE);
        return UnitValue.UNIT;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CompressionDelayedCallback) create((TaskScope) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.UNIT);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        // The new instance shares the same ScanState and callback, so every run updates the same
        // objects.
        return new CompressionDelayedCallback(this.state, this.callback, continuation);
    }
}

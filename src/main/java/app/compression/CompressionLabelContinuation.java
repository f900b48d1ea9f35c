/*
 * Coroutine body that runs CompressionBeingActivity.prepareImages once and returns UnitValue.UNIT
 * after it finishes. invoke creates a fresh instance for the given continuation and starts it. In
 * state 0 it calls prepareImages with this object as the continuation; if that suspends, the
 * marker goes up to the caller and the later resume arrives in state 1, where only a failure check
 * remains before finishing.
 */
package app.compression;

import async.TaskScope;

import continuation.SuspendContinuation;
import functions.BinaryFunction;
import intrinsics.CoroutineSuspendMarker;
import results.CoroutineResults;
import suspend.SuspendingLambda;
import runtime.UnitValue;

import clean.xxx.cleaner.compression.CompressionBeingActivity;

import strings.StringDecoder;

public final class CompressionLabelContinuation extends SuspendingLambda implements BinaryFunction {
    public int label;
    public final CompressionBeingActivity activity;

    public CompressionLabelContinuation(CompressionBeingActivity compressionBeingActivity, SuspendContinuation continuation) {
        super(continuation);
        this.activity = compressionBeingActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                CoroutineResults.throwOnFailure(obj);
                // Set before the call so a resume lands in case 1; if prepareImages finishes
                // without suspending, the break leads straight to the return.
                this.label = 1;
                if (CompressionBeingActivity.prepareImages(this.activity, this) == coroutineSuspendMarker) {
                    return coroutineSuspendMarker;
                }
                break;
            case 1:
                // Rethrows a failure that prepareImages reported through the resume.
                CoroutineResults.throwOnFailure(obj);
                break;
            default:
                // A label other than 0 or 1 means a resume after completion, which is rejected.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return UnitValue.UNIT;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CompressionLabelContinuation) create((TaskScope) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.UNIT);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        // Only the activity carries over, so every run starts again at label 0.
        return new CompressionLabelContinuation(this.activity, continuation);
    }
}

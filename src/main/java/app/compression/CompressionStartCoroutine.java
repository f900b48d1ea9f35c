/*
 * Runs CompressionBeingActivity.compressImages for its activity as a two-state coroutine. State 0
 * calls it, passing itself as the continuation, and returns the suspension marker if the call
 * suspends. When resumed in state 1, it checks that the value is not a failure and returns it. Any
 * other label throws.
 */
package app.compression;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import intrinsics.CoroutineSuspendMarker;
import lambdas.SuspendLambda;
import results.CoroutineResults;
import state.CoroutineSingletons;
import strings.StringDecoder;

import clean.xxx.cleaner.compression.CompressionBeingActivity;

public final class CompressionStartCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final CompressionBeingActivity activity;

    public CompressionStartCoroutine(CompressionBeingActivity compressionBeingActivity, Continuation continuation) {
        super(continuation);
        this.activity = compressionBeingActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            CoroutineResults.throwOnFailure(obj);
            this.label = 1;
            // label is set to 1 before the call so that a later resume lands in the second branch.
            obj = CompressionBeingActivity.compressImages(this.activity, this);
            if (obj == coroutineSuspendMarker) {
                return coroutineSuspendMarker;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            CoroutineResults.throwOnFailure(obj);
        }
        return obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CompressionStartCoroutine compressionStartCoroutine = (CompressionStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        // Creates a fresh instance for the given continuation and starts it with
        // CoroutineSingletons.RESUMED as the initial result.
        return compressionStartCoroutine.invokeSuspend(CoroutineSingletons.RESUMED);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CompressionStartCoroutine(this.activity, continuation);
    }
}

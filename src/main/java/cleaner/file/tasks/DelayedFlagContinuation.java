/*
 * Coroutine body that waits eight seconds, then sets the shared boolean flag to true and completes
 * the deferred handle. Its state lives in idx: 0 runs from the start and suspends in delay, 1
 * resumes after the delay, and any other value throws. The flag and the handle belong to whoever
 * built it, so create passes both references on to each new instance.
 */
package cleaner.file.tasks;

import results.CoroutineResults;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableDeferred;
import strings.StringDecoder;
import functions.Function2;
import kotlin.jvm.internal.Ref;
import intrinsics.CoroutineSuspendMarker;
import runtime.UnitValue;
import suspendimpl.SuspendLambda;

public final class DelayedFlagContinuation extends SuspendLambda implements Function2 {
    public int idx;
    public final Ref.BooleanRef ready;
    public final CompletableDeferred handle;

    public DelayedFlagContinuation(Ref.BooleanRef scanState, CompletableDeferred scanJob, Continuation continuation) {
        super(continuation);
        this.ready = scanState;
        this.handle = scanJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        switch (this.idx) {
            case 0:
                CoroutineResults.throwOnFailure(obj);
                this.idx = 1;
                // If delay returns without suspending, control falls through to the break, and the
                // flag is set within this same call.
                if (CoroutineBuilders.delay(8000L, this) == coroutineSuspendMarker) {
                    return coroutineSuspendMarker;
                }
                break;
            case 1:
                CoroutineResults.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
        }
        // after the wait, raise the flag and complete the handle with false
        this.ready.element = true;
        Boolean bool = Boolean.FALSE;
        ((CompletableDeferred) this.handle).complete(bool);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh instance from state 0; the scope argument is only cast, never stored.
        return ((DelayedFlagContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedFlagContinuation(this.ready, this.handle, continuation);
    }
}

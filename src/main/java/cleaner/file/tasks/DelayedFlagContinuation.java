package cleaner.file.tasks;

import results.CoroutineResults;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DeferredResult;
import coroutines.ScanJob;
import strings.StringDecoder;
import functions.Function2;
import internal.ScanState;
import intrinsics.CoroutineSuspendMarker;
import runtime.UnitValue;
import lambdas.SuspendLambda;

public final class DelayedFlagContinuation extends SuspendLambda implements Function2 {
    public int idx;
    public final ScanState ready;
    public final ScanJob handle;

    public DelayedFlagContinuation(ScanState scanState, ScanJob scanJob, Continuation continuation) {
        this.ready = scanState;
        this.handle = scanJob;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendMarker coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        switch (this.idx) {
            case 0:
                CoroutineResults.throwOnFailure(obj);
                this.idx = 1;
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
        this.ready.value = true;
        Boolean bool = Boolean.FALSE;
        ((DeferredResult) this.handle).complete(bool);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedFlagContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedFlagContinuation(this.ready, this.handle, continuation);
    }
}

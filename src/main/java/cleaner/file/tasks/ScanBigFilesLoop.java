/*
 * Coroutine body that calls the activity's awaitScanDone once and returns Unit after it finishes.
 * In idx 0 it starts the call and suspends if the call returns the suspend marker. In idx 1 it
 * resumes and only rethrows a failed result, and any other idx throws. create builds a fresh
 * instance for the same activity, and invoke runs that instance from state 0.
 */
package cleaner.file.tasks;

import results.CoroutineResults;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;
import functions.Function2;
import intrinsics.CoroutineSuspendMarker;
import runtime.UnitValue;
import suspendimpl.SuspendLambda;

import clean.xxx.cleaner.file.activity.ScanningBigFilesActivity;

public final class ScanBigFilesLoop extends SuspendLambda implements Function2 {
    public int idx;
    public final ScanningBigFilesActivity activity;

    public ScanBigFilesLoop(ScanningBigFilesActivity scanningBigFilesActivity, Continuation continuation) {
        super(continuation);
        this.activity = scanningBigFilesActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        switch (this.idx) {
            case 0:
                CoroutineResults.throwOnFailure(obj);
                this.idx = 1;
                // idx is set to 1 before the call so that a resumption lands in case 1; if the
                // call returns a plain value, the break leads straight to returning Unit.
                if (ScanningBigFilesActivity.awaitScanDone(this.activity, this) == coroutineSuspendMarker) {
                    return coroutineSuspendMarker;
                }
                break;
            case 1:
                CoroutineResults.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanBigFilesLoop) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScanBigFilesLoop(this.activity, continuation);
    }
}

/*
 * Suspend lambda that calls ScanningBigFilesActivity.runScan for the captured activity and returns
 * its value. State 0 makes the call, passing this lambda as the continuation, and returns
 * COROUTINE_SUSPENDED if runScan suspends. When resumed, state 1 rethrows a failure or returns the
 * resumed value.
 */
package cleaner.file.tasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;
import results.CoroutineResults;

import clean.xxx.cleaner.file.activity.ScanningBigFilesActivity;

public final class ScanBigFilesCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final ScanningBigFilesActivity activity;

    public ScanBigFilesCoroutine(ScanningBigFilesActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                CoroutineResults.throwOnFailure($result);
                // label becomes 1 before the call, so a resume after suspension enters case 1
                // instead of starting runScan a second time.
                this.label = 1;
                Object runScan = ScanningBigFilesActivity.runScan(this.activity, this);
                if (runScan == coroutineSuspendMarker) {
                    return coroutineSuspendMarker;
                }
                // If runScan finishes without suspending, its value is returned directly and case
                // 1 is never entered.
                return runScan;
            case 1:
                CoroutineResults.throwOnFailure($result);
                return $result;
            default:
                // Any label other than 0 or 1 is a state this lambda never enters, so resuming in
                // it throws IllegalStateException.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a fresh instance for the given continuation and runs it from state 0 with Unit
        // as the input.
        return ((ScanBigFilesCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScanBigFilesCoroutine(this.activity, completion);
    }
}

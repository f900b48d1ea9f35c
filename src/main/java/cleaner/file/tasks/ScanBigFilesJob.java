/*
 * Suspend lambda that starts two async children in its receiver scope, one running
 * ScanBigFilesCoroutine and one running ScanBigFilesLoop. It awaits them in that order and then
 * runs ScanBigFilesAction on the main dispatcher. label records how far it has got, and pending
 * carries the scope, and later the second deferred, across suspensions.
 */
package cleaner.file.tasks;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import functions.Function2;
import kotlinx.coroutines.BuildersKt;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import strings.StringDecoder;
import results.CoroutineResults;

import clean.xxx.cleaner.file.activity.ScanningBigFilesActivity;

public final class ScanBigFilesJob extends SuspendLambda implements Function2 {

    public final ScanningBigFilesActivity activity;

    public ScanBigFilesJob(ScanningBigFilesActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    /**
     * Holds the CoroutineScope set by create until case 0 starts the children. It then holds the
     * second Deferred while the first is awaited, so a resume in case 1 can reach it, and is
     * cleared once that await is past.
     */
    public Object pending;
    /**
     * Resume point: 0 is the start, 1 is waiting on the first child, 2 on the second child, and 3
     * on the main-thread action.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        Deferred deferred;
        switch (this.label) {
            case 0:
                CoroutineResults.throwOnFailure($result);
                // Both children are started before either is awaited, so the scan and the loop run
                // at the same time. Awaiting only decides when this coroutine moves on.
                Deferred firstDeferred = CoroutineBuilders.async((CoroutineScope) this.pending, new ScanBigFilesCoroutine(this.activity, null));
                deferred = CoroutineBuilders.async((CoroutineScope) this.pending, new ScanBigFilesLoop(this.activity, null));
                // The second deferred is saved in the field before any suspension, because a
                // resume enters case 1, which reads it back from pending rather than from the
                // local.
                this.pending = deferred;
                this.label = 1;
                if (firstDeferred.await(this) == coroutineSuspendMarker) {
                    return coroutineSuspendMarker;
                }
                // When the first await completes without suspending, the steps that case 1 would
                // run continue here directly.
                this.pending = null;
                this.label = 2;
                if (deferred.await(this) == coroutineSuspendMarker) {
                    return coroutineSuspendMarker;
                }
                this.label = 3;
                // withContext switches to Dispatchers.Main for ScanBigFilesAction, so the
                // follow-up runs on the main thread only after both children have completed. If it
                // suspends, this coroutine resumes in case 3.
                if (BuildersKt.withContext(Dispatchers.getMain(), new ScanBigFilesAction(this.activity, null), this) == coroutineSuspendMarker) {
                    return coroutineSuspendMarker;
                }
                return Unit.INSTANCE;
            case 1:
                // After the first await resumes, the second deferred is read back from pending,
                // where case 0 stored it.
                deferred = (Deferred) this.pending;
                CoroutineResults.throwOnFailure($result);
                this.pending = null;
                this.label = 2;
                if (deferred.await(this) == coroutineSuspendMarker) {
                    return coroutineSuspendMarker;
                }
                this.label = 3;
                if (BuildersKt.withContext(Dispatchers.getMain(), new ScanBigFilesAction(this.activity, null), this) == coroutineSuspendMarker) {
                    return coroutineSuspendMarker;
                }
                return Unit.INSTANCE;
            case 2:
                CoroutineResults.throwOnFailure($result);
                this.label = 3;
                if (BuildersKt.withContext(Dispatchers.getMain(), new ScanBigFilesAction(this.activity, null), this) == coroutineSuspendMarker) {
                    return coroutineSuspendMarker;
                }
                return Unit.INSTANCE;
            case 3:
                CoroutineResults.throwOnFailure($result);
                // The main-thread step's value is discarded, and Unit is the final result.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ScanBigFilesJob $this$_create = (ScanBigFilesJob) create((CoroutineScope) scope, (Continuation) continuation);
        return $this$_create.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        ScanBigFilesJob $this$_create = new ScanBigFilesJob(this.activity, completion);
        // The receiver scope is stored in pending, and case 0 casts it back to CoroutineScope to
        // start both children.
        $this$_create.pending = scope;
        return $this$_create;
    }
}

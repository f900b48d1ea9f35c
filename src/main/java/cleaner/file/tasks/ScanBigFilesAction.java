/*
 * Coroutine body that, when run, hands the big-files scanning activity to the pending queue's
 * checkAndRun, together with a MultiActionLambda built from the number 7 and the same activity. It
 * has no state field and no suspension point of its own, so its invokeSuspend always returns Unit
 * in one call.
 */
package cleaner.file.tasks;

import results.CoroutineResults;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import modules.AppModules;
import functions.Function2;
import app.recentapps.MultiActionLambda;
import runtime.UnitValue;
import suspendimpl.SuspendLambda;

import clean.xxx.cleaner.file.activity.ScanningBigFilesActivity;

public final class ScanBigFilesAction extends SuspendLambda implements Function2 {
    public final ScanningBigFilesActivity activity;

    public ScanBigFilesAction(ScanningBigFilesActivity scanningBigFilesActivity, Continuation continuation) {
        super(continuation);
        this.activity = scanningBigFilesActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResults.throwOnFailure(obj);
        AppModules.getPendingQueue().checkAndRun(this.activity, new MultiActionLambda(7, this.activity));
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScanBigFilesAction scanBigFilesAction = (ScanBigFilesAction) create((CoroutineScope) obj, (Continuation) obj2);
        Object unit = UnitValue.INSTANCE;
        // Because invokeSuspend always returns Unit here, dropping its result and returning Unit
        // directly gives the same value.
        scanBigFilesAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScanBigFilesAction(this.activity, continuation);
    }
}

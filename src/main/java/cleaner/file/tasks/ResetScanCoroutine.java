/*
 * Suspend lambda that clears the records of the FileScanner from CoroutineResults.scanner() and
 * submits a ScanExternalStorage task to ScanExecutor. The task gets a MultiActionLambda that wraps
 * the captured CompletableDeferred. The body returns Unit without waiting, so the scan runs on the
 * executor after this body finishes.
 */
package cleaner.file.tasks;

import kotlinx.coroutines.CompletableDeferred;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.cache.FileScanner;
import app.cache.ScanExternalStorage;
import app.concurrent.ScanExecutor;
import app.recentapps.MultiActionLambda;
import strings.StringDecoder;
import results.CoroutineResults;

public final class ResetScanCoroutine extends SuspendLambda implements Function2 {

    public final CompletableDeferred scope;

    public ResetScanCoroutine(CompletableDeferred scope, Continuation completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineResults.throwOnFailure($result);

        FileScanner scanner = CoroutineResults.scanner();
        // The number 8 and the deferred are handed unchanged to MultiActionLambda, which becomes
        // the task's callback.
        MultiActionLambda callback = new MultiActionLambda(8, this.scope);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Clearing happens before the task is submitted, so the new scan starts from an empty
        // record list instead of adding to a previous scan's entries.
        scanner.records.clear();
        // This coroutine's own result is Unit whatever the scan does, so the task can reach the
        // deferred only through the callback passed here.
        ScanExecutor.submit(new ScanExternalStorage(scanner, callback, null));

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetScanCoroutine $this$_create = (ResetScanCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        $this$_create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetScanCoroutine(this.scope, completion);
    }
}

/*
 * Continuation object for the activity's awaitScanDone, carrying that call's state in idx and the
 * value it resumes with in savedResult.
 */
package cleaner.file.tasks;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import suspendimpl.SuspendContinuation;

import clean.xxx.cleaner.file.activity.ScanningBigFilesActivity;

public final class ScanBigFilesContinuation extends SuspendContinuation {
    public int idx;
    public CompletableDeferred resultChannel;
    public Object savedResult;
    public final ScanningBigFilesActivity activity;

    public ScanBigFilesContinuation(ScanningBigFilesActivity scanningBigFilesActivity, Continuation continuation) {
        super(continuation);
        this.activity = scanningBigFilesActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // sign bit marks this call as a resumption
        this.idx |= Integer.MIN_VALUE;
        // Resuming calls awaitScanDone again with this same object, whose fields carry the saved
        // state into the new call.
        return ScanningBigFilesActivity.awaitScanDone(this.activity, this);
    }
}

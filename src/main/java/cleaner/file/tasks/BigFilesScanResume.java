/*
 * Continuation frame for ScanningBigFilesActivity.runScan. It holds a label, a CompletableDeferred
 * and the last resumed value. invokeSuspend stores the value it is resumed with and then calls
 * runScan again, passing this same frame.
 */
package cleaner.file.tasks;

import kotlinx.coroutines.CompletableDeferred;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import clean.xxx.cleaner.file.activity.ScanningBigFilesActivity;

public final class BigFilesScanResume extends ContinuationImpl {
    public int label;
    public CompletableDeferred job;
    public Object result;

    public final ScanningBigFilesActivity activity;

    public BigFilesScanResume(ScanningBigFilesActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, so label 1 becomes 0x80000001
        // before runScan is called again.
        this.label |= Integer.MIN_VALUE;
        return ScanningBigFilesActivity.runScan(this.activity, this);
    }
}

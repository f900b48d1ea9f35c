/*
 * Holds the state of CompressionBeingActivity.compressImages across suspensions: the resumed
 * result, a state label and a saved ScanJob. invokeSuspend stores the result, flags the label and
 * re-enters compressImages with this same frame.
 */
package app.compression;

import async.ScanJob;

import continuation.SuspendContinuation;
import suspend.ContinuationFrame;

import clean.xxx.cleaner.compression.CompressionBeingActivity;

public final class CompressionBeingContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final CompressionBeingActivity activity;
    public ScanJob job;

    public CompressionBeingContinuation(CompressionBeingActivity compressionBeingActivity, SuspendContinuation continuation) {
        super(continuation);
        this.activity = compressionBeingActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit keeps the lower bits of label, the state number, intact.
        this.label |= Integer.MIN_VALUE;
        return CompressionBeingActivity.compressImages(this.activity, this);
    }
}

/*
 * Counts down a PendingCounter as media scans finish and runs the done callback when the count
 * reaches zero. Several listeners can share one counter, so the callback fires after the last
 * scan.
 */
package calriDex;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.callback.Callback;
import UiHelper.Checks;
import app.runtime.PendingCounter;
import strings.StringDecoder;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Callback onDone;
    public final PendingCounter pending;

    public MediaScanListener(PendingCounter pending, Callback onDone) {
        this.pending = pending;
        this.onDone = onDone;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        Checks.requireNonNull(this.pending, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PendingCounter pendingCounter = this.pending;
        // For a count starting at 3, the third completion brings it to 0 and runs onDone. A count
        // already at 0 goes negative and never fires.
        int i = pendingCounter.count - 1;
        pendingCounter.count = i;
        if (i == 0) {
            Callback callback = this.onDone;
            if (callback != null) {
                callback.execute();
            }
        }
    }
}

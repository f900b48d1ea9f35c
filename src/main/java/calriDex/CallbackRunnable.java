/*
 * Delivers a fixed boolean to an optional callback when run, with the value chosen by the integer
 * mode given at construction. The task classes here post instances to the UI thread.
 */
package calriDex;

import app.callback.BoolSink;

public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final BoolSink callback;

    public CallbackRunnable(BoolSink boolSink, int i) {
        this.mode = i;
        this.callback = boolSink;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 report false, every other mode reports true.
        switch (this.mode) {
            case 0: 
                // In every mode a null callback makes the run do nothing, so no report is made.
                if (this.callback == null) {
                    return;
                }
                this.callback.handle(Boolean.FALSE);
                return;
            case 1: 
                if (this.callback == null) {
                    return;
                }
                this.callback.handle(Boolean.FALSE);
                return;
            case 2: 
                if (this.callback == null) {
                    return;
                }
                // Breaking instead of returning lets mode 2 and the default reach the shared TRUE
                // report below.
                break;
            default: 
                if (this.callback == null) {
                    return;
                }
                break;
        }
        this.callback.handle(Boolean.TRUE);
    }
}

/*
 * Reports true to the callback on the UI thread, then starts sharing the single stored path from
 * the activity.
 */
package calriDex;

import android.app.Activity;

import app.callback.BoolSink;
import app.callback.Callback;
import collections.ListUtils;
import app.runtime.FunctionBase;
import app.storage.NameValidators;
import strings.StringDecoder;
import kotlin.Unit;
import ui.BindingActivity;

public final class ShareTask extends FunctionBase implements Callback {
    public final Activity activity;
    public final BoolSink callback;
    public final String path;

    public ShareTask(BindingActivity bindingActivity, String str, BoolSink boolSink) {
        super(0);
        this.activity = bindingActivity;
        this.path = str;
        this.callback = boolSink;
    }

    @Override
    public final Object execute() {
        // This is posted before sharing starts, and no share result is checked, so the callback
        // gets true however sharing turns out.
        this.activity.runOnUiThread(new CallbackRunnable(this.callback, 2));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The path is wrapped in a one-element list, with null passed as the last argument.
        NameValidators.shareFiles(this.activity, ListUtils.asList(new String[]{this.path}), null);
        return Unit.INSTANCE;
    }
}

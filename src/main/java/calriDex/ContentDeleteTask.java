/*
 * Runs one of two actions picked by the integer given at construction. Its two object fields
 * change type with that integer: in mode 0 they are a path string and a Context, and in any other
 * mode they are an Activity and a BoolSink.
 */
package calriDex;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.callback.BoolSink;
import app.callback.Callback;
import app.runtime.FunctionBase;
import app.storage.NameValidators;
import strings.StringDecoder;
import kotlin.Unit;

public final class ContentDeleteTask extends FunctionBase implements Callback {
    public final int capacity;
    public final Object obj0;
    public final Object obj1;

    public ContentDeleteTask(Object obj0, int capacity, Object obj1) {
        super(0);
        this.capacity = capacity;
        this.obj0 = obj0;
        this.obj1 = obj1;
    }

    @Override
    public final Object execute() {
        // Unit is returned on every path, whatever the outcome.
        Object reference = Unit.INSTANCE;
        // Mode 0 deletes the content entry for the path; any other mode notifies the callback on the UI thread.
        switch (this.capacity) {
            case 0:
                break;
            default:
                ((Activity) this.obj0).runOnUiThread(new CallbackRunnable((BoolSink) this.obj1, 3));
                return reference;
        }
        String str = (String) this.obj0;
        try {
            // The path is bound as the single argument of the selection clause that StringDecoder
            // supplies.
            String[] selectionArgs = new String[1];
            selectionArgs[0] = str;
            String decoded = StringDecoder.decode(new byte[]{}, new byte[]{});
            ContentResolver contentResolver = ((Context) this.obj1).getContentResolver();
            // NameValidators derives the target URI from the same path string.
            Uri uri = NameValidators.toUri(str);
            contentResolver.delete(uri, decoded, selectionArgs);
        } catch (Exception unused) {
        }
        return reference;
    }
}

/*
 * Callback that opens CleanResultActivity with the cleaned size and type as intent extras and then
 * finishes the CleaningActivity. CleaningAnimationListener builds one of these and queues it when
 * its animation ends.
 */
package cleaner.file.tasks;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import strings.StringDecoder;

import clean.xxx.cleaner.file.activity.CleanResultActivity;
import clean.xxx.cleaner.file.activity.CleaningActivity;

public final class ShowCleanResultAction extends Lambda implements Function0 {
    
    public final CleaningActivity activity;
    public final long size;
    public final int type;

    public ShowCleanResultAction(CleaningActivity activity, long size, int type) {
        super(0);
        this.activity = activity;
        this.size = size;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        /** @see clean.xxx.cleaner.file.activity.CleanResultActivity */
        Intent intent = new Intent(activity, CleanResultActivity.class);
        // size goes in as a long extra and type as an int extra, each under a key from
        // StringDecoder.decode, so the receiver must read them with the long and int getters.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), this.size);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), this.type);
        activity.startActivity(intent);
        // finish comes after startActivity, so the cleaning screen closes only once the result
        // screen has been launched.
        activity.finish();
        return Unit.INSTANCE;
    }
}

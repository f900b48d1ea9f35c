/*
 * Kotlin one-argument callback that redraws the whole file grid of the activity it holds. It
 * expects a Boolean argument and always returns Unit. The kind value chosen at construction
 * selects a switch branch, but both branches do the same work.
 */
package app.filemanage.adapter;


import clean.xxx.cleaner.filemanage.ui.FileGridActivity;

import strings.StringDecoder;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import UiHelper.Checks;
import UiHelper.LambdaImpl;

public final class FileGridRefreshAction extends LambdaImpl implements Function1 {
    public final int kind;
    public final FileGridActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        FileGridActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                FileItemAdapter fileItemAdapter = activity.adapter;
                // The activity's adapter must already be set when this callback runs.
                if (fileItemAdapter != null) {
                    fileItemAdapter.notifyDataSetChanged();
                    break;
                } else {
                    Checks.throwUninitialized(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // If throwUninitialized returns instead of throwing, throw null still raises a
                    // NullPointerException, so this branch never falls through.
                    throw null;
                }
            default:
                ((Boolean) obj).booleanValue();
                FileItemAdapter fileItemAdapter2 = activity.adapter;
                if (fileItemAdapter2 != null) {
                    fileItemAdapter2.notifyDataSetChanged();
                    break;
                } else {
                    Checks.throwUninitialized(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
        }
        // A Kotlin Function1 must return an object, so Unit.INSTANCE stands in for no value.
        return result;
    }

    public FileGridRefreshAction(FileGridActivity fileGridActivity, int i) {
        // The 1 matches the single argument that invoke takes.
        super(1);
        this.kind = i;
        this.activity = fileGridActivity;
    }
}

package app.filemanage.adapter;

import androidx.recyclerview.widget.x10X1FJ_2;

import clean.xxx.cleaner.filemanage.ui.FileGridActivity;

import strings.StringDecoder;

import functions.BoolSink;

import results.Done;

import UiHelper.Checks;
import UiHelper.LambdaImpl;

public final class FileGridRefreshAction extends LambdaImpl implements BoolSink {
    public final int kind;
    public final FileGridActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Done result = Done.INSTANCE;
        FileGridActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                x10X1FJ_2 fileItemAdapter = activity.adapter;
                if (fileItemAdapter != null) {
                    fileItemAdapter.Non2960kRL();
                    break;
                } else {
                    Checks.throwUninitialized(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
            default:
                ((Boolean) obj).booleanValue();
                x10X1FJ_2 fileItemAdapter2 = activity.adapter;
                if (fileItemAdapter2 != null) {
                    fileItemAdapter2.Non2960kRL();
                    break;
                } else {
                    Checks.throwUninitialized(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
        }
        return result;
    }

    public FileGridRefreshAction(FileGridActivity fileGridActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = fileGridActivity;
    }
}

/*
 * Dialog that shows either a delete confirmation (type 0, built from a FileItem) or the read-only
 * details of a CacheItem (type 1), with the type fixed by the constructor. The constructor also
 * sets up a lazy DialogBindingFactory of the same type. onCreate then reads that binding, sets it
 * as the content view, and either wires the two buttons or fills the four text fields.
 */
package app.dialog;

import UiHelper.Checks;

import app.common.UiUtils;

import app.cleaner.CacheItem;

import strings.StringDecoder;

import app.ui.binding.TextPairBinding;
import app.ui.binding.QuadTextBinding;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import clean.xxx.cleaner.file.activity.ScanBigFilesResultActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import cleaner.file.tasks.FileItem;

public final class FileDialog extends CleanupDialog {
    /**
     * 0 for confirmation, 1 for details; it must match the type given to DialogBindingFactory, or
     * the casts in onCreate fail.
     */
    public final int type;
    /**
     * Holds either a FileItem or a CacheItem depending on the constructor; onCreate and
     * DialogButtonListener cast it to match.
     */
    public final Object payload;
    /**
     * Kotlin lazy runs the factory once and returns the same cached binding on every later
     * getValue.
     */
    public final Lazy binding$delegate;

    public FileDialog(ScanBigFilesResultActivity activity, FileItem item) {
        super(activity);
        this.type = 0;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.payload = item;
        this.binding$delegate = LazyKt.lazy(new DialogBindingFactory(activity, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        switch (this.type) {
            case 0: {
                super.onCreate(savedInstanceState);
                Lazy lazy = this.binding$delegate;
                // The first getValue inflates the layout; the next line gets the same instance
                // back without inflating again.
                setContentView(((TextPairBinding) lazy.getValue()).root);
                TextPairBinding textPairBinding = (TextPairBinding) lazy.getValue();
                // Listener event 0 only dismisses; event 1 dismisses and then runs the payload.
                textPairBinding.primaryText.setOnClickListener(new DialogButtonListener(this, 0));
                textPairBinding.secondaryText.setOnClickListener(new DialogButtonListener(this, 1));
                // Back press and a tap outside both close the dialog.
                setCancelable(true);
                setCanceledOnTouchOutside(true);
                return;
            }
            default: {
                super.onCreate(savedInstanceState);
                Lazy lazy = this.binding$delegate;
                setContentView(((QuadTextBinding) lazy.getValue()).root);
                QuadTextBinding quadTextBinding = (QuadTextBinding) lazy.getValue();
                TextView nameView = quadTextBinding.nameText;
                CacheItem item = (CacheItem) this.payload;
                nameView.setText(item.label);
                String date = UiUtils.formatDate(item.lastModified);
                quadTextBinding.dateText.setText(date);
                // The second argument is passed to UiUtils.formatSize unchanged.
                String size = UiUtils.formatSize(item.size, 1);
                quadTextBinding.sizeText.setText(size);
                quadTextBinding.pathText.setText(item.path);
                setCancelable(true);
                setCanceledOnTouchOutside(true);
                return;
            }
        }
    }

    /**
     * Selects the detail layout; onCreate expects the payload to be a CacheItem.
     */
    public FileDialog(Context context, CacheItem item) {
        super(context);
        this.type = 1;
        Checks.checkNotNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.payload = item;
        this.binding$delegate = LazyKt.lazy(new DialogBindingFactory(context, 1));
    }
}

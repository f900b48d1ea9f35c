/*
 * Handles a rename result passed in as a Boolean. The row at the position tagged on the holder is
 * refreshed, the rename editor and the soft keyboard are hidden, and then a success or error
 * string is fetched from the activity. On success the FileEntry is repointed at the new path, with
 * both its File and its Uri set from that path.
 */
package app.filelist;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.drawable.config.FilesBinding;
import app.files.adapter.ScanItemAdapter;
import kotlin.jvm.functions.Function1;
import runtime.UnitValue;
import app.ui.binding.ListScreenBinding;
import app.runtime.BaseLambda;
import app.runtime.NullChecks;
import files.FileEntry;
import app.util.Utils;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.filemanage.internal.InternalActivity;

import java.io.File;

import ui.Messages;

/**
 * Receives the result of a rename: refreshes the row, hides the editor and reports the outcome.
 */
public final class RenameCallback extends BaseLambda implements Function1 {

    public final ItemViewHolder holder;
    public final ScanItemAdapter adapter;
    public final FilesBinding data;
    public final InternalActivity popup;
    public final FileEntry entry;
    /**
     * The full path the file was renamed to; it is applied to the entry only when the result is
     * true.
     */
    public final String path;

    public RenameCallback(ItemViewHolder holder, ScanItemAdapter adapter, FilesBinding data, InternalActivity popup, FileEntry entry, String path) {
        super(1);
        this.holder = holder;
        this.adapter = adapter;
        this.data = data;
        this.popup = popup;
        this.entry = entry;
        this.path = path;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast directly, so it must be a Boolean; a null would fail on unboxing.
        boolean succeeded = (Boolean) obj;
        Object tag = this.holder.binding.root.getTag();
        NullChecks.checkNotNull(tag, Utils.decode(new byte[]{}, new byte[]{}));
        int intValue = (Integer) tag;
        this.adapter.refreshItem(intValue);
        ((ConstraintLayout) this.data.root).setVisibility(View.GONE);
        int i = InternalActivity.DEFAULT_INDEX;
        InternalActivity internalActivity = this.popup;
        ConstraintLayout layout = (ConstraintLayout) ((ListScreenBinding) internalActivity.getBinding()).rightIcon.imageView;
        NullChecks.checkExpression(layout, Utils.decode(new byte[]{}, new byte[]{}));
        internalActivity.hideSoftKeyboard(layout);
        if (succeeded) {
            String string = internalActivity.getString(R.string.rename_success);
            NullChecks.checkExpression(string, Utils.decode(new byte[]{}, new byte[]{}));
            Messages.asHtml(string);
            String str;
            // The new File and its Uri both come from the same path, so the entry's two references
            // agree.
            File file = new File(str = this.path);
            FileEntry fileEntry = this.entry;
            Utils.decode(new byte[]{}, new byte[]{});
            fileEntry.file = file;
            fileEntry.uri = Utils.toUri(new File(str));
        } else {
            String string2 = internalActivity.getString(R.string.unknown_error_occurred);
            NullChecks.checkExpression(string2, Utils.decode(new byte[]{}, new byte[]{}));
            Messages.asHtml(string2);
        }
        // Function1 must return an object, so the same Unit instance is returned whether or not
        // the rename worked.
        return UnitValue.INSTANCE;
    }

}

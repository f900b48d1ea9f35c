/*
 * Handles the Boolean outcome of renaming one file grid item. It refreshes that item's adapter
 * position, hides the item's inline container and the activity's soft keyboard, then shows a
 * toast. On success it also rewrites the FileItem's path, label, uri and modification time from
 * the new path; on failure the model stays unchanged.
 */
package app.filemanage.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.drawable.config.FilesBinding;
import app.files.FileItem;
import app.ui.binding.PlayerBinding;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.filemanage.ui.FileListActivity;

import java.io.File;

import kotlin.jvm.functions.Function1;
import results.NoResult;
import UiHelper.Checks;
import UiHelper.LambdaImpl;
import kotlin.jvm.internal.Ref;
import ui.Messages;
import strings.StringDecoder;

public final class RenameFileAction extends LambdaImpl implements Function1 {
    public final FileGridViewHolder holder;
    public final FileItemAdapter adapter;
    public final FilesBinding itemBinding;
    public final FileListActivity activity;
    public final FileItem model;
    public final String newPath;
    /**
     * Shared reference whose element holds the new display label; it is read only when the
     * callback runs, so it carries whatever value was set by then.
     */
    public final Ref.ObjectRef pathHolder;

    public RenameFileAction(FileGridViewHolder holder, FileItemAdapter adapter, FilesBinding itemBinding, FileListActivity activity,
                            FileItem model, String newPath, Ref.ObjectRef pathHolder) {
        super(1);
        this.holder = holder;
        this.adapter = adapter;
        this.itemBinding = itemBinding;
        this.activity = activity;
        this.model = model;
        this.newPath = newPath;
        this.pathHolder = pathHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean success = (Boolean) obj;
        // The root view's tag is expected to hold the adapter position as an Integer, which is
        // unboxed to refresh that row.
        Object tag = ((RelativeLayout) holder.binding.rootView).getTag();
        Checks.checkNotNull(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        adapter.refreshItem(((Integer) tag).intValue());
        ((ConstraintLayout) itemBinding.container).setVisibility(View.GONE);
        int i = FileListActivity.MODE_DEFAULT;
        FileListActivity fileListActivity = activity;
        ConstraintLayout constraintLayout = (ConstraintLayout) ((PlayerBinding) fileListActivity.getBinding()).content.container;
        Checks.checkNotNullExpressionValue(constraintLayout, StringDecoder.decode(new byte[]{}, new byte[]{}));
        fileListActivity.hideSoftKeyboard(constraintLayout);
        // Model fields change only on success. The modification time is read after the rename, so
        // it comes from the file now at newPath, and File.lastModified returns 0 if no such file
        // exists.
        if (success) {
            String string = fileListActivity.getString(R.string.rename_success);
            Checks.checkNotNullExpressionValue(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Messages.showToast(string);
            model.path = newPath;
            model.label = (String) pathHolder.element;
            File file = new File(newPath);
            model.uri = StringDecoder.toUri(file);
            model.progress = file.lastModified();
        } else {
            String string2 = fileListActivity.getString(R.string.unknown_error_occurred);
            Checks.checkNotNullExpressionValue(string2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Messages.showToast(string2);
        }
        return NoResult.INSTANCE;
    }
}

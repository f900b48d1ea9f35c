/*
 * Confirm handler for a rename dialog. It reads the new base name from the dialog's edit field and
 * rejects it with a toast when it is unchanged, invalid or already taken. Otherwise it rebuilds
 * the full path under the old parent and starts the rename. The two shared Ref holders supply the
 * value compared against and the extension, so the caller must fill them before any click. What
 * happens after the rename is left to a RenameCallback built from the holder, adapter, binding,
 * activity, entry and new path.
 */
package app.filelist;

import android.view.View;
import android.widget.EditText;

import app.drawable.config.FilesBinding;
import app.files.adapter.ScanItemAdapter;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.filemanage.internal.InternalActivity;

import results.CoroutineResults;

import UiHelper.Checks;
import kotlin.jvm.internal.Ref;

import ui.LocalizedActivity;

import files.FileEntry;

import java.io.File;

import strings.StringDecoder;

public final class RenameClickListener implements View.OnClickListener {
    public final InternalActivity activity;
    public final ScanItemAdapter adapter;
    public final FileEntry callback;
    public final FilesBinding dialogHolder;
    public final Ref.ObjectRef extension;
    public final ItemViewHolder itemHolder;
    public final Ref.ObjectRef parentDir;
    public final String path;

    /**
     * Argument order differs from field order: the first Ref fills parentDir and the second fills
     * extension, so callers must pass them in that order.
     */
    public RenameClickListener(FilesBinding filesBinding, Ref.ObjectRef textHolder, InternalActivity internalActivity, Ref.ObjectRef textHolder2, String str, ItemViewHolder itemViewHolder, ScanItemAdapter scanItemAdapter, FileEntry FileEntry) {
        this.dialogHolder = filesBinding;
        this.parentDir = textHolder;
        this.activity = internalActivity;
        this.extension = textHolder2;
        this.path = str;
        this.itemHolder = itemViewHolder;
        this.adapter = scanItemAdapter;
        this.callback = FileEntry;
    }

    @Override
    public final void onClick(View view) {
        // All seven captured values are null-checked before the dialog text is read; path is
        // checked separately just before it is used.
        Checks.checkNotNullParameter(this.dialogHolder, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Checks.checkNotNullParameter(this.parentDir, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Checks.checkNotNullParameter(this.activity, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Checks.checkNotNullParameter(this.extension, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.checkNotNullParameter(this.itemHolder, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Checks.checkNotNullParameter(this.adapter, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Checks.checkNotNullParameter(this.callback, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        String nNameNoExt = ((EditText) this.dialogHolder.nameEdit).getText().toString();
        // A typed name equal to the value held in parentDir counts as unchanged, so a toast is
        // shown and no rename starts.
        if (Checks.areEqual(this.parentDir.element, nNameNoExt)) {
            String message = this.activity.getString(R.string.name_not_changed);
            Checks.checkNotNullExpressionValue(message,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LocalizedActivity.showToast(message);
            return;
        } else if (!CoroutineResults.isValidName(nNameNoExt)) {
            String message = this.activity.getString(R.string.name_not_available);
            Checks.checkNotNullExpressionValue(message,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LocalizedActivity.showToast(message);
            return;
        } else {
            StringBuilder sb = new StringBuilder();
            // The extension is added only when non-empty. Typing "report" with extension "pdf"
            // yields "report.pdf", while an empty extension leaves "report" as it is.
            if (((CharSequence) this.extension.element).length() > 0) {
                sb.append(nNameNoExt);
                sb.append(".");
                sb.append((String) this.extension.element);
                nNameNoExt = sb.toString();
            }
            String str = this.path;
            Checks.checkNotNull(str);
            // The new file stays in the parent of path as returned by getParentPath, joined with
            // one slash. For example, a parent of "/sdcard/a" and the name "new.txt" give
            // "/sdcard/a/new.txt".
            String newPath = CoroutineResults.getParentPath(str) + '/' + nNameNoExt;
            // When anything already exists at the new path, a toast is shown and the rename is
            // never started.
            if (new File(newPath).exists()) {
                String message = this.activity.getString(R.string.name_has_exist);
                Checks.checkNotNullExpressionValue(message,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                LocalizedActivity.showToast(message);
                return;
            }
            // renameFile gets the old and new paths. The callback carries newPath together with
            // the views, adapter and entry it needs afterwards.
            CoroutineResults.renameFile(this.activity, this.path, newPath, new RenameCallback(this.itemHolder, this.adapter, this.dialogHolder, this.activity, this.callback, newPath));
        }
    }
}

/*
 * Handles the confirm tap in a rename dialog for one file item. It reads the typed name, rejects
 * it with a toast if it equals the original name or fails isValidName, and re-adds the saved
 * extension. It then builds the target path in the file's directory, and if nothing already exists
 * there, starts renameAsync with a RenameFileAction that receives the holder, adapter, binding,
 * activity, item and new path.
 */
package app.filemanage.adapter;

import android.view.View;
import android.widget.EditText;

import app.drawable.config.FilesBinding;
import app.files.FileItem;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.filemanage.ui.FileListActivity;

import strings.StringDecoder;

import java.io.File;

import ui.LocalizedActivity;

import results.CoroutineResults;

import UiHelper.Checks;
import kotlin.jvm.internal.Ref;

public final class RenameClickListener implements View.OnClickListener {
    public final FilesBinding binding;
    /**
     * The creator fills originalName and extension before any click; both are compared against
     * what the user types.
     */
    public final Ref.ObjectRef originalName;
    public final FileListActivity activity;
    public final Ref.ObjectRef extension;
    public final FileItem item;
    public final FileGridViewHolder holder;
    public final FileItemAdapter adapter;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Checks.checkNotNullParameter(this.binding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.checkNotNullParameter(this.originalName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.checkNotNullParameter(this.activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.checkNotNullParameter(this.extension, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.checkNotNullParameter(this.item, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.checkNotNullParameter(this.holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.checkNotNullParameter(this.adapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The name is kept in a Ref so that RenameFileAction can read the final name, including
        // the extension added below.
        Ref.ObjectRef textRef = new Ref.ObjectRef();
        String obj = ((EditText) this.binding.nameInput).getText().toString();
        textRef.element = obj;
        String str = obj;
        // The typed name is compared before the extension is added, so originalName must hold the
        // bare name without an extension.
        if (Checks.areEqual(this.originalName.element, str)) {
            String string = this.activity.getString(R.string.name_not_changed);
            Checks.logMessage(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LocalizedActivity.showToast(string);
            return;
        }
        if (!CoroutineResults.isValidName((String) textRef.element)) {
            String string2 = this.activity.getString(R.string.name_not_available);
            Checks.logMessage(string2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LocalizedActivity.showToast(string2);
            return;
        }
        // An empty extension adds nothing, so no trailing dot is written. For example, typing
        // notes with extension txt gives notes.txt.
        if (((CharSequence) this.extension.element).length() > 0) {
            textRef.element = ((String) textRef.element) + "." + ((String) this.extension.element);
        }
        // If resolveDir returns /sdcard/Docs for the item's path, the target becomes
        // /sdcard/Docs/notes.txt.
        String str2 = CoroutineResults.resolveDir(this.item.path) + "/" + ((String) textRef.element);
        // Renaming is refused when a file or folder already exists at the target path, so existing
        // entries are never replaced.
        if (new File(str2).exists()) {
            LocalizedActivity.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            CoroutineResults.renameAsync(this.activity, this.item.path, str2, new RenameFileAction(this.holder, this.adapter, this.binding, this.activity, this.item, str2, textRef));
        }
    }

    public RenameClickListener(FilesBinding filesBinding, Ref.ObjectRef textRef, FileListActivity fileListActivity, Ref.ObjectRef textRef2, FileItem fileItem, FileGridViewHolder fileGridViewHolder, FileItemAdapter fileItemAdapter) {
        this.binding = filesBinding;
        this.originalName = textRef;
        this.activity = fileListActivity;
        this.extension = textRef2;
        this.item = fileItem;
        this.holder = fileGridViewHolder;
        this.adapter = fileItemAdapter;
    }
}

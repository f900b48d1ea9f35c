/*
 * Responds to the rename, info and delete entries of a file row's popup menu by revealing an
 * overlay panel in the host activity's binding, then filling it or wiring its buttons. The mode
 * given at construction decides how the stored references are cast. Mode 0 expects an
 * InternalActivity, a FileEntry, an ItemViewHolder and a ScanItemAdapter, while every other mode
 * expects a FileListActivity, a FileItem, a FileGridViewHolder and a FileItemAdapter. Both
 * branches follow the same steps and differ in which binding fields hold the panels and where the
 * file data comes from. The actual deletion or renaming happens later, in the listeners attached
 * to each panel's confirm button, which receive the holder, adapter and item.
 */
package app.filelist;

import UiHelper.Checks;
import kotlin.jvm.internal.Ref;

import app.ui.binding.DrawerSource.ControlsBinding;
import app.drawable.config.FilesBinding;
import files.FileEntry;
import app.filemanage.adapter.FileGridViewHolder;
import app.filemanage.adapter.FileItemAdapter;
import app.files.FileItem;
import app.files.TransferState;
import app.files.adapter.ScanItemAdapter;
import text.StringUtils;
import results.CoroutineResults;
import strings.StringDecoder;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.PlayerBinding;
import calriDex.StorageUtils;

import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.binding.InfoPanelBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.filemanage.internal.InternalActivity;
import clean.xxx.cleaner.filemanage.ui.FileListActivity;

import java.io.File;

import ui.BindingActivity;

/*
 * Handles the rename, info and delete popup actions. Mode 0 serves
 * InternalActivity, any other mode serves FileListActivity.
 */
public final class FileActionMenuListener
implements PopupMenu.OnMenuItemClickListener {
    /**
     * Selects the branch in onMenuItemClick; mode 0 passes 0 to the dismiss and confirm listeners,
     * and any other value is handled like the second branch, which passes 1.
     */
    public final int mode;
    public final BindingActivity host;
    /**
     * Holds a FileEntry in mode 0 and a FileItem otherwise; a mismatch with the mode only fails,
     * with a ClassCastException, on the first click.
     */
    public final Object item;
    /**
     * Row holder of the item, forwarded to the rename and delete listeners; the info action never
     * uses it.
     */
    public final ViewHolder callbacks;
    /**
     * Adapter owning the row, handed to the confirm listeners alongside the holder.
     */
    public final Adapter presenter;

    /**
     * Only stores references; no casting happens until a menu item is clicked, so a wrong
     * combination surfaces late.
     */
    public FileActionMenuListener(BindingActivity bindingActivity, Object object, ViewHolder goe36o4lzz2, Adapter adapter, int n) {
        this.mode = n;
        this.host = bindingActivity;
        this.item = object;
        this.callbacks = goe36o4lzz2;
        this.presenter = adapter;
    }

    /**
     * Compares the clicked ID against rename, info and delete; a null MenuItem or any other ID
     * shows nothing, yet true is returned in every case, so the popup treats the click as handled.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Adapter presenter = this.presenter;
        ViewHolder callbacks = this.callbacks;
        BindingActivity host = this.host;
        switch (this.mode) {
            case 0: {
                Integer itemId;
                // Boxing the ID lets a null MenuItem fall through every comparison below instead
                // of throwing.
                if (menuItem != null) {
                    itemId = menuItem.getItemId();
                } else {
                    itemId = null;
                }
                FileEntry fileEntry = (FileEntry) this.item;
                BindingActivity internalActivity = (InternalActivity) host;
                // Anything other than rename goes on to the info and delete checks; the rename
                // panel is in the final else.
                if (itemId == null || itemId.intValue() != R.id.action_rename) {
                    ScanItemAdapter scanItemAdapter = (ScanItemAdapter) presenter;
                    if (itemId == null || itemId.intValue() != R.id.action_info) {
                        // Delete only reveals a confirmation panel; nothing is removed until its
                        // confirm button is pressed.
                        if (itemId != null && itemId.intValue() == R.id.action_delete) {
                            int defaultIndex = InternalActivity.DEFAULT_INDEX;
                            ControlsBinding deleteDialog = ((ListScreenBinding) internalActivity.getBinding()).toolbarHolder;
                            ((RelativeLayout) deleteDialog.root).setVisibility(View.VISIBLE);
                            // setOnClickListener replaces any earlier listener, so when the same
                            // panel is reused its buttons act on the most recently chosen item.
                            DismissRelativeLayoutListener dismissClickListener = new DismissRelativeLayoutListener(deleteDialog, 0);
                            ((TextView) deleteDialog.cancelButton).setOnClickListener(dismissClickListener);
                            ItemViewHolder itemViewHolder = (ItemViewHolder) callbacks;
                            // The trailing 0 tells the shared listener class that it serves the
                            // internal list, and the holder, entry and adapter tie the deletion to
                            // this row.
                            ItemClickListener itemClickListener = new ItemClickListener(itemViewHolder, fileEntry, scanItemAdapter, deleteDialog, 0);
                            ((TextView) deleteDialog.confirmButton).setOnClickListener(itemClickListener);
                        }
                    } else {
                        // The panel is made visible before its views are filled, and every value
                        // below is read from the File at click time.
                        int defaultIndex = InternalActivity.DEFAULT_INDEX;
                        ((ListScreenBinding) internalActivity.getBinding()).badgeView.root
                                .setVisibility(View.VISIBLE);
                        InfoPanelBinding infoPanel = ((ListScreenBinding) internalActivity.getBinding()).badgeView;
                        ImageView iconView = infoPanel.icon;
                        Checks.checkNotNullExpressionValue(iconView,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The icon choice is delegated to the adapter's static helper.
                        ScanItemAdapter.setFileIcon(iconView, fileEntry);
                        String fileName = fileEntry.file.getName();
                        infoPanel.name.setText(fileName);
                        // File.lastModified is milliseconds since the epoch and 0 when unknown,
                        // and File.length is 0 for a missing file, so a vanished file shows zeros
                        // instead of failing.
                        String formatDate = StorageUtils.formatDate(fileEntry.file.lastModified(),
                                StringDecoder.dateFormat());
                        infoPanel.date.setText(formatDate);
                        String formatBytes = StorageUtils.formatBytes(fileEntry.file.length());
                        infoPanel.size.setText(formatBytes);
                        String absolutePath = fileEntry.file.getAbsolutePath();
                        infoPanel.path.setText(absolutePath);
                    }
                } else {
                    // The rename panel is prefilled with the name minus its extension, and the
                    // extension is handed separately to the confirm listener.
                    int defaultIndex = InternalActivity.DEFAULT_INDEX;
                    FilesBinding renameDialog = ((ListScreenBinding) internalActivity.getBinding()).rightIcon;
                    ((ConstraintLayout) renameDialog.root).setVisibility(View.VISIBLE);
                    DismissLayoutListener dismissLayoutListener = new DismissLayoutListener(renameDialog, 0);
                    ((TextView) renameDialog.cancelButton).setOnClickListener(dismissLayoutListener);
                    String absolutePath = fileEntry.file.getAbsolutePath();
                    Checks.checkNotNull(absolutePath);
                    // Only the last path segment is edited.
                    String fileName = CoroutineResults.fileName(absolutePath);
                    // A result of 0 or less leaves the whole name as the base and the extension
                    // empty.
                    int dotIndex = StringUtils.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, 6);
                    // Kotlin ObjectRef holders let the confirm listener share these two values by
                    // reference rather than receiving fixed strings.
                    Ref.ObjectRef baseName = new Ref.ObjectRef();
                    baseName.element = fileName;
                    Ref.ObjectRef fileType = new Ref.ObjectRef();
                    fileType.element = "";
                    // Split name and extension for regular files only
                    if (dotIndex > 0 && !fileEntry.file.isDirectory()) {
                        // For example, fileName "report.pdf" with a split index of 6 gives base
                        // "report" and extension "pdf"; the character at the index itself is
                        // dropped.
                        String string = fileName.substring(0, dotIndex);
                        Checks.checkNotNullExpressionValue(string,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        baseName.element = string;
                        String string2 = fileName.substring(dotIndex + 1);
                        Checks.checkNotNullExpressionValue(string2,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        fileType.element = string2;
                    }
                    // Only the base part is put into the edit field.
                    CharSequence nameText = (CharSequence) baseName.element;
                    ((EditText) renameDialog.nameEdit).setText(nameText);
                    ItemViewHolder itemViewHolder = (ItemViewHolder) callbacks;
                    ScanItemAdapter scanItemAdapter = (ScanItemAdapter) presenter;
                    InternalActivity activity = (InternalActivity) host;
                    // The listener also receives the original absolute path and the entry, so the
                    // rename runs against the file as it was when the menu opened.
                    RenameClickListener renameClickListener = new RenameClickListener(renameDialog, baseName, activity, fileType,
                            absolutePath, itemViewHolder, scanItemAdapter, fileEntry);
                    ((TextView) renameDialog.confirmButton).setOnClickListener(renameClickListener);
                }
                // Reached by every mode-0 path, including unknown IDs.
                return true;
            }
            // Follows the mode-0 steps, but the data comes from stored FileItem fields rather than
            // from the file system, and the panels sit in different PlayerBinding fields.
            default: {
                Integer itemId;
                if (menuItem != null) {
                    itemId = menuItem.getItemId();
                } else {
                    itemId = null;
                }
                FileItem fileItem = (FileItem) this.item;
                FileListActivity fileListActivity = (FileListActivity) host;
                if (itemId == null || itemId.intValue() != R.id.action_rename) {
                    if (itemId == null || itemId.intValue() != R.id.action_info) {
                        if (itemId != null && itemId.intValue() == R.id.action_delete) {
                            int modeDefault = FileListActivity.MODE_DEFAULT;
                            // Here the delete panel is the binding's controls field, and both
                            // listeners are told 1.
                            ControlsBinding deleteDialog = ((PlayerBinding) fileListActivity.getBinding()).controls;
                            ((RelativeLayout) deleteDialog.root).setVisibility(View.VISIBLE);
                            DismissRelativeLayoutListener dismissClickListener = new DismissRelativeLayoutListener(deleteDialog, 1);
                            ((TextView) deleteDialog.cancelButton).setOnClickListener(dismissClickListener);
                            FileGridViewHolder fileGridViewHolder = (FileGridViewHolder) callbacks;
                            FileItemAdapter fileItemAdapter = (FileItemAdapter) presenter;
                            ItemClickListener itemClickListener = new ItemClickListener(fileGridViewHolder, fileItem, fileItemAdapter, deleteDialog, 1);
                            ((TextView) deleteDialog.confirmButton).setOnClickListener(itemClickListener);
                        }
                    } else {
                        int modeDefault = FileListActivity.MODE_DEFAULT;
                        ((PlayerBinding) fileListActivity.getBinding()).toolbar.root
                                .setVisibility(View.VISIBLE);
                        InfoPanelBinding infoPanel = ((PlayerBinding) fileListActivity.getBinding()).toolbar;
                        ImageView iconView = infoPanel.icon;
                        // The icon follows the activity's current category rather than the
                        // individual file: AUDIO shows the audio mipmap, and every other
                        // TransferState shows the document one.
                        TransferState transferState = fileListActivity.fileType;
                        int iconRes;
                        switch (transferState) {
                            case AUDIO:
                                iconRes = R.mipmap.ic_audio;
                                break;
                            default:
                                iconRes = R.mipmap.ic_docs;
                                break;
                        }
                        iconView.setImageResource(iconRes);
                        String fileName = fileItem.label;
                        infoPanel.name.setText(fileName);
                        // The FileItem's progress field is what gets formatted as the date, and
                        // size is formatted as the byte count, so both reflect the item as it was
                        // built.
                        String formatDate = StorageUtils.formatDate(fileItem.progress,
                                StringDecoder.dateFormat());
                        infoPanel.date.setText(formatDate);
                        String formatBytes = StorageUtils.formatBytes(fileItem.size);
                        infoPanel.size.setText(formatBytes);
                        String path = fileItem.path;
                        infoPanel.path.setText(path);
                    }
                } else {
                    int modeDefault = FileListActivity.MODE_DEFAULT;
                    FilesBinding renameDialog = ((PlayerBinding) fileListActivity.getBinding()).playerController;
                    ((ConstraintLayout) renameDialog.root).setVisibility(View.VISIBLE);
                    DismissLayoutListener dismissLayoutListener = new DismissLayoutListener(renameDialog, 1);
                    ((TextView) renameDialog.cancelButton).setOnClickListener(dismissLayoutListener);
                    // The name is taken from the stored path, not from the label shown in the info
                    // panel.
                    String fileName = CoroutineResults.fileName(fileItem.path);
                    int dotIndex = StringUtils.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, 6);
                    Ref.ObjectRef baseName = new Ref.ObjectRef();
                    baseName.element = fileName;
                    Ref.ObjectRef extName = new Ref.ObjectRef();
                    extName.element = "";
                    // Split name and extension for regular files only
                    if (dotIndex > 0) {
                        // A File is built from the path only once a split index above 0 is found,
                        // so the directory check touches the file system only for candidate names.
                        String path = fileItem.path;
                        if (!new File(path).isDirectory()) {
                            String string = fileName.substring(0, dotIndex);
                            Checks.checkNotNullExpressionValue(string,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            baseName.element = string;
                            String string2 = fileName.substring(dotIndex + 1);
                            Checks.checkNotNullExpressionValue(string2,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            extName.element = string2;
                        }
                    }
                    // As in mode 0, only the base part is shown for editing.
                    CharSequence nameText = (CharSequence) baseName.element;
                    ((EditText) renameDialog.nameEdit).setText(nameText);
                    FileGridViewHolder fileGridViewHolder = (FileGridViewHolder) callbacks;
                    FileItemAdapter fileItemAdapter = (FileItemAdapter) presenter;
                    FileListActivity activity = (FileListActivity) host;
                    // This is the adapter package's RenameClickListener, which takes the FileItem
                    // in place of a separate path and entry.
                    app.filemanage.adapter.RenameClickListener fileRenameClickListener = new app.filemanage.adapter.RenameClickListener(renameDialog, baseName, activity,
                            extName, fileItem, fileGridViewHolder, fileItemAdapter);
                    ((TextView) renameDialog.confirmButton).setOnClickListener(fileRenameClickListener);
                }
                // Reached by every non-zero-mode path, including unknown IDs.
                return true;
            }
        }
    }
}

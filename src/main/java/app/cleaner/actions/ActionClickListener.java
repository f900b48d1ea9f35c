/*
 * Routes a view click to one of eight branches chosen by an integer kind, using two untyped
 * payloads whose real types depend on that kind. Most kinds pass a list item to its adapter's
 * listener. Others open a FileDialog for a cache item, open a folder or a content URI, or set the
 * selected locale and refresh the language list. Whoever builds the listener must pair each kind
 * with payloads of the matching types, because onClick casts them without checking.
 */
package app.cleaner.actions;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.files.adapter.BigFileAdapter;
import app.cleaner.CacheItem;
import UiHelper.Checks;
import app.dialog.FileDialog;
import app.files.FileItem;
import files.FileEntry;
import localization.LocaleItem;
import app.model.BasicItemSummary;
import app.model.ItemSummary;
import app.model.TimedItemSummary;
import app.model.AppInfo;
import app.recentapps.MultiModeAdapter;
import strings.StringDecoder;
import calriDex.StorageUtils;

import clean.xxx.cleaner.filemanage.internal.InternalActivity;
import clean.xxx.cleaner.filemanage.ui.FileListActivity;
import clean.xxx.cleaner.language.LanguageActivity;

import java.io.File;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs.
    public final int kind;
    /**
     * Holds the adapter for kinds 0 to 3 and 5, and the clicked item for kind 4, kind 6 and the
     * default branch.
     */
    public final Object first;
    /**
     * Holds the item given to the adapter for kinds 0 to 3 and 5, and the host activity for the
     * other kinds.
     */
    public final Object second;

    /**
     * The kind sits between the two payloads in the parameter list, so the first argument becomes
     * first and the third becomes second.
     */
    public ActionClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Each branch casts both payloads to the types its kind expects. A mismatched pairing
        // fails with ClassCastException at the cast, before any action runs.
        switch (this.kind) {
            case 0:
                TrafficListAdapter adapter = (TrafficListAdapter) this.first;
                Checks.checkNotNullParameter(adapter, StringDecoder.decode(new byte[0], new byte[0]));
                TimedItemSummary item = (TimedItemSummary) this.second;
                Checks.checkNotNullParameter(item, StringDecoder.decode(new byte[0], new byte[0]));
                adapter.listener.invoke(item);
                return;
            case 1:
                MultiModeAdapter adapter2 = (MultiModeAdapter) this.first;
                Checks.checkNotNullParameter(adapter2, StringDecoder.decode(new byte[0], new byte[0]));
                // Kind 1 forwards the item with no cast, while kinds 0, 2 and 5 cast it to a
                // summary or AppInfo type first.
                Object item2 = this.second;
                Checks.checkNotNullParameter(item2, StringDecoder.decode(new byte[0], new byte[0]));
                adapter2.listener.invoke(item2);
                return;
            case 2:
                TrafficListAdapter adapter3 = (TrafficListAdapter) this.first;
                Checks.checkNotNullParameter(adapter3, StringDecoder.decode(new byte[0], new byte[0]));
                BasicItemSummary item3 = (BasicItemSummary) this.second;
                Checks.checkNotNullParameter(item3, StringDecoder.decode(new byte[0], new byte[0]));
                adapter3.listener.invoke(item3);
                return;
            case 3:
                BigFileAdapter adapter4 = (BigFileAdapter) this.first;
                Checks.checkNotNullParameter(adapter4, StringDecoder.decode(new byte[0], new byte[0]));
                CacheItem item4 = (CacheItem) this.second;
                Checks.checkNotNullParameter(item4, StringDecoder.decode(new byte[0], new byte[0]));
                // Kind 3 calls no listener. It opens a FileDialog for the cache item, built with
                // the adapter's context.
                new FileDialog(adapter4.context, item4).show();
                return;
            case 4:
                FileEntry entry = (FileEntry) this.first;
                Checks.checkNotNullParameter(entry, StringDecoder.decode(new byte[0], new byte[0]));
                InternalActivity host = (InternalActivity) this.second;
                Checks.checkNotNullParameter(host, StringDecoder.decode(new byte[0], new byte[0]));
                // Directories are opened in place through the host. Other entries go to
                // StorageUtils.viewUri, and an entry whose uri is null is ignored, so the click
                // does nothing.
                if (entry.file.isDirectory()) {
                    File file = entry.file;
                    int i = InternalActivity.DEFAULT_INDEX;
                    host.navigateTo(file);
                    return;
                }
                Uri uri = entry.uri;
                if (uri != null) {
                    StorageUtils.viewUri(host, uri);
                    return;
                }
                return;
            case 5:
                MultiModeAdapter adapter5 = (MultiModeAdapter) this.first;
                Checks.checkNotNullParameter(adapter5, StringDecoder.decode(new byte[0], new byte[0]));
                AppInfo item5 = (AppInfo) this.second;
                Checks.checkNotNullParameter(item5, StringDecoder.decode(new byte[0], new byte[0]));
                adapter5.listener.invoke(item5);
                return;
            case 6:
                FileItem fileItem = (FileItem) this.first;
                Checks.checkNotNullParameter(fileItem, StringDecoder.decode(new byte[0], new byte[0]));
                FileListActivity host2 = (FileListActivity) this.second;
                Checks.checkNotNullParameter(host2, StringDecoder.decode(new byte[0], new byte[0]));
                // Kind 6 has no directory check. It only opens the item's URI, and a null URI
                // makes the click a no-op.
                Uri uri2 = fileItem.uri;
                if (uri2 != null) {
                    StorageUtils.viewUri(host2, uri2);
                    return;
                }
                return;
            default:
                LocaleItem languageItem = (LocaleItem) this.first;
                LanguageActivity languageActivity = (LanguageActivity) this.second;
                Checks.checkNotNullParameter(languageItem, StringDecoder.decode(new byte[0], new byte[0]));
                Checks.checkNotNullParameter(languageActivity, StringDecoder.decode(new byte[0], new byte[0]));
                // The locale change and the list refresh both happen while holding the clicked
                // LocaleItem's monitor, so other code that synchronizes on the same item cannot
                // run in between.
                synchronized (languageItem) {
                    int defaultFlag = LanguageActivity.DEFAULT_FLAG;
                    languageActivity.selectedLocale = languageItem.locale;
                    RecyclerView.Adapter languageAdapter = languageActivity.adapter;
                    if (languageAdapter != null) {
                        // The adapter rebinds every row so the list can show the newly selected
                        // locale.
                        languageAdapter.notifyDataSetChanged();
                    } else {
                        // An unset adapter is reported through Checks.throwUninitializedProperty.
                        // The throw null after it ends the method with NullPointerException if
                        // that call returns.
                        Checks.throwUninitializedProperty(StringDecoder.decode(new byte[0], new byte[0]));
                        throw null;
                    }
                }
                return;
        }
    }
}

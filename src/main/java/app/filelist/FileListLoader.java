/*
 * Coroutine body that lists one directory, wraps each child in a FileEntry, sorts the entries and
 * passes the directory's absolute path plus the list to InternalActivity.updateListOnUi. invoke
 * builds a fresh instance through create and runs invokeSuspend on it, so each run gets its own
 * continuation while sharing the directory and callback.
 */
package app.filelist;

import UiHelper.Checks;

import app.cleaner.actions.SortComparator;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import files.FileEntry;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import results.CoroutineResults;
import strings.StringDecoder;
import kotlin.Unit;

import clean.xxx.cleaner.filemanage.internal.InternalActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/*
 * Lists the directory's files, sorts them and hands them to the activity.
 */
public final class FileListLoader
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final File directory;
    /**
     * Cast to InternalActivity when the result is delivered, so any other implementation fails at
     * that point.
     */
    public final ActionCallback callback;

    public FileListLoader(File file, ActionCallback actionCallback, Continuation continuation) {
        super(continuation);
        this.directory = file;
        this.callback = actionCallback;
    }

    /**
     * Each exit calls updateListOnUi exactly once, with an empty list when the path is not a
     * directory or cannot be listed.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        int i = 0;
        // Rethrows if the coroutine was resumed with a failure, before any file work starts.
        CoroutineResults.throwOnFailure(object);
        ArrayList arrayList = new ArrayList<>();
        File files = this.directory;
        boolean isDirectory = files.isDirectory();
        Unit done = Unit.INSTANCE;
        ActionCallback actionCallback = this.callback;
        if (!isDirectory) {
            String string = files.getAbsolutePath();
            Checks.checkNotNullExpressionValue(string,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((InternalActivity) actionCallback).updateListOnUi(string, arrayList);
            return done;
        }
        // listFiles returns null on an I/O error, which routes to the empty-list exit below; null
        // elements are skipped.
        File[] fileArray = files.listFiles();
        ArrayList fileList;
        if (fileArray != null) {
            fileList = new ArrayList<>();
            int length = fileArray.length;
            for (; i < length; i++) {
                File file = fileArray[i];
                if (file != null) {
                    fileList.add(file);
                }
            }
        } else {
            fileList = null;
        }
        if (fileList == null) {
            String string = files.getAbsolutePath();
            Checks.checkNotNullExpressionValue(string,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((InternalActivity) actionCallback).updateListOnUi(string, arrayList);
            return done;
        }
        for (File file : (ArrayList<File>) fileList) {
            FileEntry fileEntry = new FileEntry(file);
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            arrayList.add(fileEntry);
        }
        // Lists of two or more entries are sorted in place with a SortComparator built from 11;
        // zero or one entry is delivered as is.
        if (arrayList.size() > 1) {
            SortComparator sortComparator = new SortComparator(11);
            if (arrayList.size() > 1) {
                Collections.sort(arrayList, sortComparator);
            }
        }
        String string = files.getAbsolutePath();
        Checks.checkNotNullExpressionValue(string,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((InternalActivity) actionCallback).updateListOnUi(string, arrayList);
        return done;
    }

    /**
     * Builds a new instance bound to the given continuation and starts it with Unit as the resumed
     * value.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        return ((FileListLoader) this.create((CoroutineScope) object, (Continuation) object2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Copies directory and callback so the new instance behaves the same as this one.
        return new FileListLoader(this.directory, this.callback, continuation);
    }
}

package app.filelist;

import UiHelper.Checks;

import app.cleaner.actions.SortComparator;
import app.continuation.TaskContinuation;
import app.coroutines.SuspendBlock;
import app.entries.FileEntry;
import app.functions.BinaryFunction;
import app.scope.TaskScope;
import results.CoroutineResults;
import strings.StringDecoder;
import app.values.EmptyResult;

import clean.xxx.cleaner.filemanage.internal.InternalActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/*
 * Lists the directory's files, sorts them and hands them to the activity.
 */
public final class FileListLoader
extends SuspendBlock
implements BinaryFunction {
    public final File directory;
    public final ActionCallback callback;

    public FileListLoader(File file, ActionCallback actionCallback, TaskContinuation continuation) {
        super(continuation);
        this.directory = file;
        this.callback = actionCallback;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int i = 0;
        CoroutineResults.throwOnFailure(object);
        ArrayList arrayList = new ArrayList<>();
        File files = this.directory;
        boolean isDirectory = files.isDirectory();
        EmptyResult done = EmptyResult.INSTANCE;
        ActionCallback actionCallback = this.callback;
        if (!isDirectory) {
            String string = files.getAbsolutePath();
            Checks.checkNotNullExpressionValue(string,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((InternalActivity) actionCallback).updateListOnUi(string, arrayList);
            return done;
        }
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

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((FileListLoader) this.create((TaskScope) object, (TaskContinuation) object2))
                .invokeSuspend(EmptyResult.INSTANCE);
    }

    @Override
    public final TaskContinuation create(Object object, TaskContinuation continuation) {
        return new FileListLoader(this.directory, this.callback, continuation);
    }
}

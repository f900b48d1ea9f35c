package app.filelist;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.io.File;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FileViewModel extends ViewModel {
    /** Lists {@code file} in the background ({@link FileListLoader}) and hands the entries to {@code callback}. */
    public final void loadFiles(File file, ActionCallback callback) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new FileListLoader(file, callback, null));
    }
}

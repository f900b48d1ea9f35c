package filewalk;

import java.io.File;

import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;

/** Stand-in: {@code kotlin.io.FilesKt.walk(file)} under the name the media scan calls it by. */
public final class FileWalks {
    private final FileTreeWalk files;

    private FileWalks(FileTreeWalk files) {
        this.files = files;
    }

    public static FileWalks walk(File file) {
        return new FileWalks(FilesKt.walk(file, FileWalkDirection.TOP_DOWN));
    }

    public FileTree toTree() {
        return new FileTree(files);
    }
}

package filewalk;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileTreeWalk;
import kotlin.sequences.Sequence;

/** Stand-in: a {@code kotlin.io.FileTreeWalk} (every file and folder under a root, as a Sequence) under the name the media scan uses. */
public final class FileTree implements Sequence<File> {
    private final FileTreeWalk walk;

    public FileTree(FileTreeWalk walk) {
        this.walk = walk;
    }

    @Override
    public Iterator<File> iterator() {
        return walk.iterator();
    }
}

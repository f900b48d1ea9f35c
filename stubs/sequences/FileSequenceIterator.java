package sequences;

import java.io.File;
import java.util.Iterator;

/** Stand-in: the iterator of Kotlin's filtering sequence under the name the media scan builds it by. */
public final class FileSequenceIterator implements Iterator<File> {
    private final Iterator<File> files;

    public FileSequenceIterator(FileSequence sequence) {
        this.files = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return files.hasNext();
    }

    @Override
    public File next() {
        return files.next();
    }
}

package sequences;

import java.io.File;
import java.util.Iterator;

import app.media.cleanup.IsFileFunction;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Stand-in: Kotlin's filtering sequence ({@code SequencesKt.filter}) under the name the media scan builds it by. The
 * decompiled call lost its predicate; the app's own predicate for it is {@link IsFileFunction} (files only, no folders).
 */
public final class FileSequence implements Sequence<File> {
    private final Sequence<File> files;

    public FileSequence(Sequence<File> tree) {
        this.files = SequencesKt.filter(tree, IsFileFunction.INSTANCE);
    }

    @Override
    public Iterator<File> iterator() {
        return files.iterator();
    }
}

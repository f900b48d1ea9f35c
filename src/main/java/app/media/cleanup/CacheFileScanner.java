/*
 * Walks every file below the storage root and sorts each one into the MediaCleaner's trash, folder
 * and scan-result lists, as the body of a coroutine. create builds a fresh instance bound to the
 * same cleaner. invoke runs that instance's invokeSuspend, which does the whole walk in one pass
 * and then returns Unit. The only shared state is the cleaner's three lists, which matching files
 * are appended to. Nothing is cleared first, so scanning twice with the same cleaner adds every
 * match again.
 */
package app.media.cleanup;

import app.files.AudioSource;
import app.files.FileItem;
import app.files.TransferState;
import UiHelper.Checks;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;
import filewalk.FileTree;
import filewalk.FileWalks;
import functions.Function2;
import kotlin.Unit;
import lambdas.SuspendLambda;
import sequences.FileSequence;
import sequences.FileSequenceIterator;
import storage.StoragePaths;
import text.StringUtils;

import android.net.Uri;

import java.io.File;
import java.util.List;

public final class CacheFileScanner extends SuspendLambda implements Function2 {
    /**
     * The cleaner whose lists are filled. It is handed unchanged to every copy that create makes.
     */
    public final MediaCleaner cache;
    public CacheFileScanner(MediaCleaner media_cleaner, Continuation completeBlock) {
        super(completeBlock);
        cache = media_cleaner;

    }

    @Override
    public final Continuation create(Object obj, Continuation c) {
        // The scope argument is ignored, so copies differ only in the continuation they complete.
        return new CacheFileScanner(cache, c);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completeBlock) {
        // The casts expect a CoroutineScope and a Continuation. Any other argument types fail with
        // ClassCastException before the walk starts.
        return ((CacheFileScanner) create((CoroutineScope) coroutineScope, (Continuation) completeBlock)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit consts = Unit.INSTANCE;
        NameValidators.CoroutineResults.throwOnFailure(obj);
        MediaCleaner su = cache;
        // getClass throws NullPointerException at once if the cleaner is null, before any file is
        // visited.
        su.getClass();
        // The root path is read once per run, and every entry the iterator yields below it is
        // classified in the loop.
        String rootPath = StoragePaths.getRootPath();
        File file = new File(rootPath);
        FileTree tree = FileWalks.walk(file).toTree();
        FileSequence sequence = new FileSequence(tree);
        FileSequenceIterator iter = new FileSequenceIterator(sequence);
        // Sort every file under the root into the cleaner's lists by its name and location
        while(iter.hasNext()) {
            File file2 = (File) iter.next();
            String absolutePath = file2.getAbsolutePath();
            String name = file2.getName();
            // java.io.File reports 0 for length and lastModified when the file has vanished since
            // it was listed, so such entries still get an item rather than an exception.
            long length = file2.length();
            long mls = file2.lastModified();
            Uri uri = StringDecoder.toUri(file2);
            Checks.checkNotNull(absolutePath);
            Checks.checkNotNull(name);
            // Each file gets exactly one new FileItem. That same instance is what every list below
            // receives, so a file placed in several lists is shared between them rather than
            // copied.
            FileItem fileItem = new FileItem(absolutePath, name, length, uri, mls, 0L, null, null, 0L, 992);
            List items = fileItem.items;
            String fileName = file2.getName();
            Checks.checkNotNullValue(fileName, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The three suffix tests of this group are chained with else. A file matching more
            // than one is still added to trashItems once, with a single TRASHED state.
            if (StringUtils.endsWith(fileName, StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                fileItem.setType(AudioSource.TRASH);
                items.add(TransferState.TRASHED);
                su.trashItems.add(fileItem);

            } else {
                String fileName2 = file2.getName();
                Checks.checkNotNullValue(fileName2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (StringUtils.endsWith(fileName2, StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                    fileItem.setType(AudioSource.TRASH);
                    items.add(TransferState.TRASHED);
                    su.trashItems.add(fileItem);
                } else {
                    String fileName3 = file2.getName();
                    Checks.checkNotNullValue(fileName3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (StringUtils.endsWith(fileName3, StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                        fileItem.setType(AudioSource.TRASH);
                        items.add(TransferState.TRASHED);
                        su.trashItems.add(fileItem);
                    }
                }
            }
            // The groups from here on are not exclusive with the trash group or with each other.
            // Each match calls setType again, so the last matching group decides the type, while
            // states keep piling up in items. For example, a file matching both the trash group
            // and the FOLDER_THIRD test ends as FOLDER_THIRD with states TRASHED then LISTED, and
            // it sits in both trashItems and folders.
            String fileName4 = file2.getName();
            Checks.checkNotNullValue(fileName4, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (StringUtils.endsWith(fileName4, StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                fileItem.setType(AudioSource.FOLDER_FIRST);
                items.add(TransferState.LISTED);
                su.folders.add(fileItem);
            } else {
                String fileName5 = file2.getName();
                Checks.checkNotNullValue(fileName5, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (StringUtils.endsWith(fileName5, StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                    fileItem.setType(AudioSource.FOLDER_FIRST);
                    items.add(TransferState.LISTED);
                    su.folders.add(fileItem);
                }
            }
            // Every folder group adds to the same folders list, so a file matching two different
            // groups appears there twice.
            String fileName6 = file2.getName();
            Checks.checkNotNullValue(fileName6, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (StringUtils.endsWith(fileName6, StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                fileItem.setType(AudioSource.FOLDER_SECOND);
                items.add(TransferState.LISTED);
                su.folders.add(fileItem);
            } else {
                String fileName7 = file2.getName();
                Checks.checkNotNullValue(fileName7, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (StringUtils.endsWith(fileName7, StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                    fileItem.setType(AudioSource.FOLDER_SECOND);
                    items.add(TransferState.LISTED);
                    su.folders.add(fileItem);
                }
            }
            String fileName8 = file2.getName();
            Checks.checkNotNullValue(fileName8, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (StringUtils.endsWith(fileName8, StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                fileItem.setType(AudioSource.FOLDER_THIRD);
                items.add(TransferState.LISTED);
                su.folders.add(fileItem);
            }
            String fileName9 = file2.getName();
            Checks.checkNotNullValue(fileName9, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (StringUtils.endsWith(fileName9, StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                fileItem.setType(AudioSource.FOLDER_FOURTH);
                items.add(TransferState.LISTED);
                su.folders.add(fileItem);
            } else {
                String fileName10 = file2.getName();
                Checks.checkNotNullValue(fileName10, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (StringUtils.endsWith(fileName10, StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                    fileItem.setType(AudioSource.FOLDER_FOURTH);
                    items.add(TransferState.LISTED);
                    su.folders.add(fileItem);
                }
            }
            // The flagged and unlisted tests only change the type and add a state. They put the
            // file in none of the cleaner's lists.
            String fileName11 = file2.getName();
            Checks.checkNotNullValue(fileName11, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (StringUtils.endsWith(fileName11, StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                fileItem.setType(AudioSource.FLAGGED);
                items.add(TransferState.MARKED);
            }
            String fileName12 = file2.getName();
            Checks.checkNotNullValue(fileName12, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (StringUtils.endsWith(fileName12, StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                fileItem.setType(AudioSource.UNLISTED_FIRST);
                items.add(TransferState.LISTED);
            }
            String fileName13 = file2.getName();
            Checks.checkNotNullValue(fileName13, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (StringUtils.endsWith(fileName13, StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                fileItem.setType(AudioSource.UNLISTED_SECOND);
                items.add(TransferState.LISTED);
            }
            // Files under the downloads folder are also collected as scan results
            String absolutePath3 = file2.getAbsolutePath();
            Checks.checkNotNullValue(absolutePath3, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // This is a path-prefix test, independent of the name tests. A file under the
            // downloads path keeps whatever type and lists its suffixes gave it, gains DOWNLOADED,
            // and is added to scanResults as well.
            if (StringUtils.startsWith(absolutePath3, MediaCleaner.getDownloadsPath(su), true)) {
                items.add(TransferState.DOWNLOADED);
                su.scanResults.add(fileItem);
            }
        }
        // Always returns Unit, so callers see the outcome only through the cleaner's lists.
        return consts;
    }
}

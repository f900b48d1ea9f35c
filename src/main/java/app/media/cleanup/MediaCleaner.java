/*
 * Holds the state of a media cleanup feature: six lists filled by a scan and a coroutine scope
 * that runs scans and deletions. One instance is created lazily and reached through getInstance.
 * startScan clears every list, records the scan time and launches the scan on the IO dispatcher.
 * The delete methods launch their tasks on the main dispatcher in the same scope, and those tasks
 * edit the lists, for example removing deleted items from selectedItems. queryImages reads image
 * rows from the media store into a list the caller supplies.
 */
package app.media.cleanup;

import coroutines.CoroutineBuilders;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import results.CoroutineResults;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.files.SegmentRequest;
import app.files.TransferState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class MediaCleaner extends base.BaseRepository {

    /**
     * Created on the first getValue call; SYNCHRONIZED mode makes concurrent first callers share
     * one instance built by CacheFactory.
     */
    public static final Lazy lazyInstance;
    public static final support.MediaCleanerCompanion Companion = new support.MediaCleanerCompanion();
    /**
     * Wall-clock milliseconds at which the latest startScan began; zero until the first scan.
     */
    public long lastScanTime;

    public final ContextScope scope;

    public final ArrayList<SegmentRequest> mediaItems;
    public final ArrayList pendingItems;
    /**
     * Deletion tasks remove items from this list once the media store reports a deleted row.
     */
    public final ArrayList selectedItems;
    public final ArrayList scanResults;
    public final ArrayList folders;
    public final ArrayList trashItems;

    static {
        final CacheFactory factory = CacheFactory.INSTANCE;
        lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, factory);
    }

    public MediaCleaner() {
        ContextScope baseScope = (ContextScope) CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        Job job = JobKt.Job(null);
        // Adding a new Job with plus replaces any job already in the IO-based context, so this
        // scope has its own parentless root job and everything launched here is a child of it.
        scope = new ContextScope(baseScope.getCoroutineContext().plus(job));
        mediaItems = new ArrayList<>();
        pendingItems = new ArrayList<>();
        selectedItems = new ArrayList<>();
        scanResults = new ArrayList<>();
        folders = new ArrayList<>();
        trashItems = new ArrayList<>();
    }

    public static void queryImages(final ContentResolver resolver, final ArrayList target) {
        common.StringDecoder.decode(new byte[]{},
                new byte[]{});

        // Chooses between two projections and decides which extra columns must exist below.
        boolean isQueryApi30Plus = Build.VERSION.SDK_INT >= 30;

        final String[] projection = isQueryApi30Plus
                ? new String[]{}
                : new String[]{};

        final Cursor cursor = resolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            common.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
            new String[]{},
            null
        );

        // A null cursor leaves target unchanged.
        if (cursor != null) {
            try {
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent,
                // and the catch below rethrows that exception after closing the cursor.
                int idColumn = cursor.getColumnIndexOrThrow(common.StringDecoder.decode(new byte[]{}, new byte[]{}));
                int textColumn = cursor.getColumnIndexOrThrow(common.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                int numberColumn = cursor.getColumnIndexOrThrow(common.StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (isQueryApi30Plus) {
                    cursor.getColumnIndexOrThrow(common.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (!isQueryApi30Plus) {
                    cursor.getColumnIndexOrThrow(common.StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                if (!isQueryApi30Plus) {
                    cursor.getColumnIndexOrThrow(common.StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idColumn);
                    String name = cursor.getString(textColumn);
                    long size = cursor.getLong(numberColumn);
                    // Each row becomes an INITIAL SegmentRequest with its id, size and name, plus
                    // a content URI made by appending the id to the external images URI; for
                    // example, id 42 gives that base URI ending in /42.
                    target.add(new SegmentRequest(id, size, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), name, TransferState.INITIAL, 0L));
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // Closes the cursor before the original failure propagates; the normal path
                    // closes it after the loop.
                    CoroutineResults.closeFinally(cursor, e);
                }
            }
            CoroutineResults.closeFinally(cursor, null);
        }
        return;
    }

    /**
     * Returns the public Downloads folder's absolute path, or a fixed fallback string when that
     * directory is unavailable; the cleaner argument is not read.
     */
    public static final String getDownloadsPath(final MediaCleaner cleaner) {
        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String path;
        if (downloadsDir != null) {
            path = downloadsDir.getAbsolutePath();
        } else {
            path = null;
        }
        if (path == null) {
            return common.StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        return path;
    }

    public final void deleteItems(final List list, final Function1 sink) {
        common.StringDecoder.decode(new byte[]{},
                new byte[]{});
        common.StringDecoder.decode(new byte[]{},
                new byte[]{});

        final MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        final StaleEntryRemover task = new StaleEntryRemover(list, this, sink, null);
        // The removal task runs on the main dispatcher but is still a child of this object's
        // scope.
        CoroutineBuilders.launch(scope, mainDispatcher, task, 2);
    }

    /** Deletes the given videos from the media store and the video list, then tells {@code sink} how it went. */
    public final void deleteVideoItems(final List list, final Function1 sink) {
        CoroutineBuilders.launch(scope, MainDispatcherLoader.dispatcher, new DeleteMediaCoroutine(list, this, sink, null), 2);
    }

    public static MediaCleaner getInstance() {
        // The cast is needed because the Lazy is untyped.
        return (MediaCleaner) lazyInstance.getValue();
    }

    /** The videos found by the last scan. */
    public final ArrayList<SegmentRequest> getVideoItems() {
        return pendingItems;
    }

    /**
     * Starts the scan of shared storage and the media store into the lists above; {@code onDone} runs when it ends.
     * The scan itself (MediaCleanupTask) joins with the media-scan job.
     */
    public final void startScan(Function0 onDone) {
        // Every list is cleared before the launch so a new scan never mixes with earlier results.
        mediaItems.clear();
        pendingItems.clear();
        selectedItems.clear();
        scanResults.clear();
        folders.clear();
        trashItems.clear();
        lastScanTime = System.currentTimeMillis();
        // The scan runs on the IO dispatcher; the bound method reference adapts onDone to the
        // task's callback type.
        CoroutineBuilders.launch(scope, Dispatchers.getIO(), new MediaCleanupTask(this, onDone::invoke, null), 2);
    }
}

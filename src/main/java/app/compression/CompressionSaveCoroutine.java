/*
 * Compresses each selected image in turn and saves the result into the device image collection,
 * written as a resumable coroutine state machine keyed by label. State 0 records the start time
 * and walks CompressionBeingActivity.selectedImages. For each item it resolves a file path from
 * the content uri, then suspends while CacheFileLoader runs on the IO dispatcher at the chosen
 * quality. On resume in state 1 the returned file is copied into a new MediaStore row and then
 * deleted, and the original is removed when compressing is set. After the last item the run is
 * padded to at least five seconds in state 2, and then coroutineOwner is completed with Unit.
 */
package app.compression;

import app.media.cleanup.MediaCleaner;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableDeferred;
import app.files.SegmentRequest;
import functions.Function2;
import intrinsics.CoroutineSuspendMarker;
import lambdas.SuspendLambda;
import media.MediaSupport;
import results.CoroutineResults;
import kotlin.Unit;
import kotlin.Lazy;
import calriDex.StorageUtils;
import strings.StringDecoder;
import UiHelper.Checks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import clean.xxx.cleaner.compression.CompressionBeingActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class CompressionSaveCoroutine extends SuspendLambda implements Function2 {
    /**
     * 0 is a fresh start, 1 a resume with a loader result and 2 a resume after the final delay;
     * any other value throws.
     */
    public int label;
    /**
     * fileIterator, currentItem and startTime hold the loop's locals across the suspension in
     * withContext, so state 1 can continue where it left off.
     */
    public Iterator fileIterator;
    public SegmentRequest currentItem;
    public long startTime;
    public final CompressionBeingActivity activity;
    /**
     * Completed with Unit once every item is handled and the minimum run time has passed; the
     * waiting side learns through it that the work is done.
     */
    public final CompletableDeferred coroutineOwner;

    public CompressionSaveCoroutine(CompressionBeingActivity compressionBeingActivity, CompletableDeferred scanOwner, Continuation continuation) {
        super(continuation);
        this.activity = compressionBeingActivity;
        this.coroutineOwner = scanOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long j;
        Iterator it;
        SegmentRequest segmentRequest;
        boolean hasResult;
        CompressionSaveCoroutine compressionSaveCoroutine = this;
        Object coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        int i = compressionSaveCoroutine.label;
        CompressionBeingActivity activity = compressionSaveCoroutine.activity;
        // Minimum total run time in milliseconds before completion.
        long j2 = 5000;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // State 2: the delay has ended, so only completion remains.
                CoroutineResults.throwOnFailure(obj);
                return compressionSaveCoroutine.coroutineOwner.complete(Unit.INSTANCE);
            }
            j = compressionSaveCoroutine.startTime;
            segmentRequest = compressionSaveCoroutine.currentItem;
            it = compressionSaveCoroutine.fileIterator;
            CoroutineResults.throwOnFailure(obj);
            // State 1: obj holds the loader's result for currentItem, which the loop handles
            // first.
            hasResult = true;
        } else {
            CoroutineResults.throwOnFailure(obj);
            String durationShort = StorageUtils.storeBase;
            j = System.currentTimeMillis();
            it = CompressionBeingActivity.selectedImages.iterator();
            // On a fresh start there is no result yet, so the first loop pass goes straight to
            // fetching the first item.
            segmentRequest = null;
            hasResult = false;
        }
        while (true) {
            if (hasResult) {
                File file = (File) obj;
                // A null file from the loader skips saving and deletion for this item, and the
                // loop moves on.
                if (file != null) {
                    // Adds endOffset minus the output length to the activity's running total; for
                    // example, endOffset 2,000,000 and a 600,000-byte output add 1,400,000.
                    activity.startTimeMillis += segmentRequest.endOffset - file.length();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    ContentResolver contentResolver = activity.getContentResolver();
                    Checks.checkResolver(contentResolver, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int i2 = Build.VERSION.SDK_INT;
                    // Android 10 (API 29) and later take the collection uri for a named volume,
                    // while older versions use the fixed external uri.
                    Uri uri = i2 >= 29 ? MediaStore.Images.Media.getContentUri(StringDecoder.decode(new byte[]{}, new byte[]{})) : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    Checks.checkUri(uri);
                    ContentValues contentValues = new ContentValues();
                    // This column takes the compressed file's name with a fixed suffix appended.
                    contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), file.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (i2 >= 29) {
                        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // On API 29 and above, an integer column starts at 1 during the copy and
                        // is set back to 0 by the update below once the bytes are written.
                        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (Integer) 1);
                    }
                    Uri insert = contentResolver.insert(uri, contentValues);
                    if (insert != null) {
                        try {
                            OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                            if (openOutputStream != null) {
                                try {
                                    FileInputStream fileInputStream = new FileInputStream(file);
                                    try {
                                        // Copies in 1024-byte chunks until read returns -1; for
                                        // example, a 2,500-byte file takes writes of 1024, 1024
                                        // and 452 bytes.
                                        byte[] bArr = new byte[1024];
                                        while (true) {
                                            int read = fileInputStream.read(bArr);
                                            if (read == -1) {
                                                break;
                                            }
                                            openOutputStream.write(bArr, 0, read);
                                        }
                                        openOutputStream.flush();
                                    } catch (Throwable th) {
                                        CoroutineResults.closeFinally(fileInputStream, th);
                                        throw th;
                                    }
                                    CoroutineResults.closeFinally(fileInputStream, null);
                                } catch (Throwable th) {
                                    CoroutineResults.closeFinally(openOutputStream, th);
                                    throw th;
                                }
                                CoroutineResults.closeFinally(openOutputStream, null);
                            }
                            if (Build.VERSION.SDK_INT >= 29) {
                                contentValues.clear();
                                contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (Integer) 0);
                                contentResolver.update(insert, contentValues, null, null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            contentResolver.delete(insert, null, null);
                        }
                    }
                    try {
                        // The temporary compressed file is removed whether or not the copy
                        // succeeded, and any failure to delete is ignored.
                        file.delete();
                    } catch (Exception unused) {
                    }
                    // When replacing is enabled, the original item is deleted through MediaSupport
                    // after its copy step has run.
                    if (CompressionBeingActivity.compressing) {
                        Lazy mediaController = MediaCleaner.lazyInstance;
                        MediaSupport.getInstance().deleteItems(MediaSupport.toMediaList(segmentRequest), BooleanIgnoreLambda.INSTANCE);
                    }
                }
            }
            if (!it.hasNext()) {
                break;
            }
            segmentRequest = (SegmentRequest) it.next();
            Uri uri2 = segmentRequest.uri;
            ArrayList<SegmentRequest> arrayList = CompressionBeingActivity.selectedImages;
            String[] projection = {};
            // Resolve the file path behind the content uri
            String path;
            // The path falls back to an empty string when the cursor is null, the column is
            // missing, the cursor has no row or the value is null; a File on that empty path is
            // still handed to the loader.
            Cursor cursor = null;
            try {
                cursor = activity.getContentResolver().query(uri2, projection, null, null, null);
                int columnIndex = cursor != null ? cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{})) : -1;
                if (cursor != null) {
                    cursor.moveToFirst();
                }
                if (cursor != null) {
                    path = cursor.getString(columnIndex);
                } else {
                    path = null;
                }
                if (path == null) {
                    path = "";
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception unused) {
                path = "";
                if (cursor != null) {
                    cursor.close();
                }
            }
            File sourceFile = new File(path);
            int compressionQuality = CompressionBeingActivity.compressionQuality;
            // The loop locals are stored in fields and label is set to 1 before the call, so a
            // suspended withContext resumes into state 1.
            compressionSaveCoroutine.fileIterator = it;
            compressionSaveCoroutine.currentItem = segmentRequest;
            compressionSaveCoroutine.startTime = j;
            compressionSaveCoroutine.label = 1;
            CoroutineDispatcher dispatchers = Dispatchers.getIO();
            Object withContext = CoroutineBuilders.withContext(dispatchers, new CacheFileLoader(activity, sourceFile, compressionQuality, null), compressionSaveCoroutine);
            // If the loader suspends, control returns to the caller; otherwise its result is used
            // at once in the next loop pass.
            if (withContext == coroutineSuspendMarker) {
                return coroutineSuspendMarker;
            }
            obj = withContext;
            hasResult = true;
        }
        String durationShort2 = StorageUtils.storeBase;
        // Keep the progress screen up for at least five seconds
        long currentTimeMillis = System.currentTimeMillis() - j;
        // For example, a run that took 1,200 ms waits another 3,800 ms, while one that took 6,000
        // ms completes at once.
        if (currentTimeMillis < j2) {
            // The item fields are cleared because state 2 needs only completion.
            compressionSaveCoroutine.fileIterator = null;
            compressionSaveCoroutine.currentItem = null;
            compressionSaveCoroutine.label = 2;
            if (CoroutineBuilders.delay(j2 - currentTimeMillis, compressionSaveCoroutine) == coroutineSuspendMarker) {
                return coroutineSuspendMarker;
            }
        }
        return compressionSaveCoroutine.coroutineOwner.complete(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and starts it in state 0 with
        // Unit as the first result.
        CompressionSaveCoroutine compressionSaveCoroutine = (CompressionSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        return compressionSaveCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the activity and the deferred into the new instance; the loop state is not
        // carried over.
        return new CompressionSaveCoroutine(this.activity, this.coroutineOwner, continuation);
    }
}

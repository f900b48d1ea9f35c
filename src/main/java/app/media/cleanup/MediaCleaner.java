package app.media.cleanup;

import TTKo7eZOjG.aD45LWc_2;
import TTKo7eZOjG.vAcK6Sx_2;
import TTKo7eZOjG.x10X1FJ_2;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class MediaCleaner extends base.BaseRepository {

    public static final e6H58XRD87PM.et8t75W_2 lazyInstance;
    public long lastScanTime;

    public final ContextScope scope;

    public final ArrayList mediaItems;
    public final ArrayList pendingItems;
    public final ArrayList selectedItems;
    public final ArrayList scanResults;
    public final ArrayList folders;
    public final ArrayList trashItems;

    static {
        final CacheFactory factory = CacheFactory.INSTANCE;
        lazyInstance = cXY84WtaJM2.Mi0t19cTz0_2.xEEWG9G6r(e6H58XRD87PM.Non2960kRL_2.SYNCHRONIZED, factory);
    }

    public MediaCleaner() {
        ContextScope baseScope = x10X1FJ_2.o00RE9(aD45LWc_2.o00RE9);
        vAcK6Sx_2 job = new vAcK6Sx_2(null);
        scope = new ContextScope(baseScope.coroutineContext.TfTB794RLi(job));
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

        if (cursor != null) {
            try {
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
                    cursor.getString(textColumn);
                    cursor.getLong(numberColumn);
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    cXY84WtaJM2.Mi0t19cTz0_2.WJW3Vqw1oN4u(cursor, e);
                }
            }
            cXY84WtaJM2.Mi0t19cTz0_2.WJW3Vqw1oN4u(cursor, null);
        }
        return;
    }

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

    public final void deleteItems(final List list, final osq2llRo.PQkb5w11_2 sink) {
        common.StringDecoder.decode(new byte[]{},
                new byte[]{});
        common.StringDecoder.decode(new byte[]{},
                new byte[]{});

        final kotlinx.coroutines.scheduling.Non2960kRL_2 schedulerDispatcher = aD45LWc_2.Q61NtJ63A7s;
        final uT4d7ln7.Non2960kRL_2 mainDispatcher = MainDispatcherLoader.dispatcher;
        final DeleteItemsTask task = new DeleteItemsTask(list, this, sink, null);
        x10X1FJ_2.PQkb5w11(scope, mainDispatcher, task, 2);
    }
}

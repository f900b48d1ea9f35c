/*
 * Coroutine body that reads audio rows from the external media store through the given
 * ContentResolver and appends one FileItem per row to the selectedItems collection of the
 * MediaCleaner it was built with. invoke builds a fresh copy through create and runs invokeSuspend
 * once with Unit. The body has no suspension point, so a single call does the whole query. The
 * cursor is closed on both the normal and the failing path, and a null cursor ends the body with
 * null instead of Unit.
 */
package app.media.cleanup;

import app.files.AudioSource;
import app.files.FileItem;
import app.files.TransferState;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

public final class AudioSongLoader extends SuspendLambda implements Function2 {

    public final ContentResolver contentResolver;
    /**
     * Receives one FileItem per cursor row in its selectedItems.
     */
    public final MediaCleaner BookListViewModel;

    public AudioSongLoader(MediaCleaner bookListViewModel, ContentResolver contentResolver, Continuation continuation) {
        super(continuation);
        this.contentResolver = contentResolver;
        this.BookListViewModel = bookListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NameValidators.CoroutineResults.throwOnFailure(obj);
        Cursor query = this.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[0], StringDecoder.decode(new byte[0], new byte[0]), new String[0], null);
        // A null cursor skips the loop and the body returns null, while an empty cursor still
        // returns Unit with nothing added.
        if (query != null) {
            MediaCleaner audioRepository = this.BookListViewModel;
            try {
                // Column indexes are resolved once before the loop. getColumnIndexOrThrow throws
                // IllegalArgumentException when a column is absent; that reaches the catch below,
                // which still closes the cursor.
                int columnIndexOrThrow = query.getColumnIndexOrThrow(StringDecoder.decode(new byte[0], new byte[0]));
                int columnIndexOrThrow2 = query.getColumnIndexOrThrow(StringDecoder.decode(new byte[0], new byte[0]));
                int columnIndexOrThrow3 = query.getColumnIndexOrThrow(StringDecoder.decode(new byte[0], new byte[0]));
                int columnIndexOrThrow4 = query.getColumnIndexOrThrow(StringDecoder.decode(new byte[0], new byte[0]));
                int columnIndexOrThrow5 = query.getColumnIndexOrThrow(StringDecoder.decode(new byte[0], new byte[0]));
                int columnIndexOrThrow6 = query.getColumnIndexOrThrow(StringDecoder.decode(new byte[0], new byte[0]));
                while (query.moveToNext()) {
                    long j = query.getLong(columnIndexOrThrow);
                    String string = query.getString(columnIndexOrThrow2);
                    String string2 = query.getString(columnIndexOrThrow3);
                    long j2 = query.getLong(columnIndexOrThrow4);
                    long j3 = query.getLong(columnIndexOrThrow5);
                    long j4 = query.getLong(columnIndexOrThrow6);
                    // Each row's content URI is the audio collection URI with the row id j
                    // appended, so id 42 gives that URI ending in /42.
                    Uri withAppendedId = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, j);
                    UiHelper.Checks.checkNotNullExpressionValue(withAppendedId, StringDecoder.decode(new byte[0], new byte[0]));
                    // Each item gets its own mutable state list starting with
                    // TransferState.INITIAL, so a later state change on one item does not touch
                    // another.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(TransferState.INITIAL);
                    UiHelper.Checks.checkNotNull(string);
                    UiHelper.Checks.checkNotNull(string2);
                    // The fifth and sixth columns go to the constructor in swapped order (j4
                    // before j3), and the id j is passed again after the source.
                    audioRepository.selectedItems.add(new FileItem(string, string2, j2, withAppendedId, j4, j3, arrayList, AudioSource.MEDIA, j, 512));
                }
            } catch (Throwable th) {
                // Rethrowing inside try, with closeFinally in finally, closes the cursor and hands
                // it the original throwable before the error propagates.
                try {
                    throw th;
                } finally {
                    NameValidators.CoroutineResults.closeFinally(query, th);
                }
            }
            NameValidators.CoroutineResults.closeFinally(query, null);
            return Unit.INSTANCE;
        }
        return null;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AudioSongLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; both fields are copied into a new instance bound to the
        // given continuation.
        return new AudioSongLoader(this.BookListViewModel, this.contentResolver, continuation);
    }
}

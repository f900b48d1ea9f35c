/*
 * Coroutine body that passes two things to the static MediaCleaner.queryImages: the stored
 * ContentResolver, kept in the field named BookListViewModel, and the mediaItems collection of the
 * stored MediaCleaner. invoke creates a new instance via create, copying both fields, and runs the
 * body once. The body has no suspension point of its own, so it finishes within that call.
 */
package app.media.cleanup;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.ContentResolver;

public final class MediaScanTrigger extends SuspendLambda implements Function2 {

    public final MediaCleaner repository;
    public final ContentResolver BookListViewModel;

    public MediaScanTrigger(MediaCleaner store, ContentResolver contentResolver, Continuation continuation) {
        super(continuation);
        this.repository = store;
        this.BookListViewModel = contentResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NameValidators.CoroutineResults.throwOnFailure(obj);
        String decode = StringDecoder.decode(new byte[0], new byte[0]);
        ContentResolver contentResolver = this.BookListViewModel;
        UiHelper.Checks.checkNotNullExpressionValue(contentResolver, decode);
        // queryImages receives the repository's mediaItems collection itself rather than the
        // repository.
        MediaCleaner.queryImages(contentResolver, this.repository.mediaItems);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaScanTrigger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaScanTrigger(this.repository, this.BookListViewModel, continuation);
    }
}

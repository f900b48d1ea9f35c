/*
 * Deletes a list of stale media entries through the content resolver as a resumable coroutine,
 * then reports the outcome to a callback on the main dispatcher. Each entry whose delete removes
 * at least one row is also dropped from the shared MediaCleaner's mediaItems list. A
 * SecurityException during the deletes skips the success notice and sends the failure notice
 * instead. The label field records whether the coroutine is resuming after the success notice (1)
 * or after the failure notice (2).
 */
package app.media.cleanup;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineBuilders;

import app.files.SegmentRequest;

import results.CoroutineResults;
import strings.StringDecoder;

import java.util.Iterator;
import java.util.List;

public final class StaleEntryRemover extends lambdas.SuspendLambda implements kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    /**
     * Receives the outcome. It is wrapped by FlagSetter for success and by CallbackSignalCoroutine
     * for failure, and each wrapper runs on the main dispatcher.
     */
    public final kotlin.jvm.functions.Function1 $scope;
    /**
     * Entries to delete. This list itself is only iterated; mediaItems is the list that shrinks.
     */
    public final List<SegmentRequest> $staleEntries;
    public final MediaCleaner store;
    public int label;

    public StaleEntryRemover(List<SegmentRequest> list, MediaCleaner mediaCleaner, kotlin.jvm.functions.Function1 callback, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.$staleEntries = list;
        this.store = mediaCleaner;
        this.$scope = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The scope argument is not kept, because this body never uses it.
        return new StaleEntryRemover(this.$staleEntries, this.store, this.$scope, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return ((StaleEntryRemover) create(coroutineScope, continuation)).invokeSuspend(units.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = intrinsics.CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        kotlin.jvm.functions.Function1 callback = this.$scope;
        finished: {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Label 2: the failure notice has finished, so nothing is left to do.
                    CoroutineResults.checkResult(obj);
                    break finished;
                }
                // Label 1: resuming after the success notice. If checking its result throws
                // SecurityException, control falls through to the failure notice.
                try {
                    CoroutineResults.checkResult(obj);
                    break finished;
                } catch (SecurityException unused) {
                    // a denied delete is reported through the failure notice below
                }
            } else {
                CoroutineResults.checkResult(obj);
                try {
                    // Entries are deleted one at a time. An exception part way through leaves the
                    // earlier deletions and their mediaItems removals in place.
                    Iterator<SegmentRequest> it = this.$staleEntries.iterator();
                    while (it.hasNext()) {
                        SegmentRequest next = it.next();
                        MediaCleaner mediaCleaner = this.store;
                        // The entry's startOffset, as a string, is the single selection argument
                        // used with its uri. For example, if A's delete returns 1 and B's returns
                        // 0, only A leaves mediaItems, and the success notice is still sent.
                        if (StringDecoder.currentApplication().getApplicationContext().getContentResolver().delete(next.uri, StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{String.valueOf(next.startOffset)}) > 0) {
                            mediaCleaner.mediaItems.remove(next);
                        }
                    }
                    // The success notice is sent only after every entry has been tried without a
                    // SecurityException.
                    kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    FlagSetter successNotifier = new FlagSetter(callback, null);
                    this.label = 1;
                    if (CoroutineBuilders.withContext(mainDispatcher, successNotifier, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break finished;
                } catch (SecurityException unused) {
                    // a denied delete is reported through the failure notice below
                }
            }
            // Reached only when a SecurityException was caught, either from the deletes or from
            // the label 1 resume.
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            CallbackSignalCoroutine failureNotifier = new CallbackSignalCoroutine(callback, null);
            this.label = 2;
            if (CoroutineBuilders.withContext(mainDispatcher, failureNotifier, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return units.Unit.INSTANCE;
    }
}

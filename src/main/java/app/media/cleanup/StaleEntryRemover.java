package app.media.cleanup;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineBuilders;

import app.files.SegmentRequest;

import results.CoroutineResults;
import strings.StringDecoder;

import java.util.Iterator;
import java.util.List;

public final class StaleEntryRemover extends lambdas.SuspendLambda implements functions.Function2<CoroutineScope, continuations.Continuation<? super units.Unit>, Object> {
    public final functions.Callback $scope;
    public final List<SegmentRequest> $staleEntries;
    public final MediaCleaner store;
    public int label;

    public StaleEntryRemover(List<SegmentRequest> list, MediaCleaner mediaCleaner, functions.Callback callback, continuations.Continuation continuation) {
        super(continuation);
        this.$staleEntries = list;
        this.store = mediaCleaner;
        this.$scope = callback;
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation<?> continuation) {
        return new StaleEntryRemover(this.$staleEntries, this.store, this.$scope, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, continuations.Continuation<? super units.Unit> continuation) {
        return ((StaleEntryRemover) create(coroutineScope, continuation)).invokeSuspend(units.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = intrinsics.CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        functions.Callback callback = this.$scope;
        finished: {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    CoroutineResults.checkResult(obj);
                    break finished;
                }
                try {
                    CoroutineResults.checkResult(obj);
                    break finished;
                } catch (SecurityException unused) {
                    // a denied delete is reported through the failure notice below
                }
            } else {
                CoroutineResults.checkResult(obj);
                try {
                    Iterator<SegmentRequest> it = this.$staleEntries.iterator();
                    while (it.hasNext()) {
                        SegmentRequest next = it.next();
                        MediaCleaner mediaCleaner = this.store;
                        if (StringDecoder.currentApplication().getApplicationContext().getContentResolver().delete(next.uri, StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{String.valueOf(next.startOffset)}) >= 0) {
                            mediaCleaner.mediaItems.remove(next);
                        }
                    }
                    kotlinx.coroutines.scheduling.Non2960kRL_2 scheduler = Dispatchers.Q61NtJ63A7s;
                    dispatch.MainDispatcher mainDispatcher = kotlinx.coroutines.internal.B455H2Ce_2.Q61NtJ63A7s;
                    DeleteSuccessNotifier successNotifier = new DeleteSuccessNotifier(callback, null);
                    this.label = 1;
                    if (CoroutineBuilders.withContext(mainDispatcher, successNotifier, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break finished;
                } catch (SecurityException unused) {
                    // a denied delete is reported through the failure notice below
                }
            }
            kotlinx.coroutines.scheduling.Non2960kRL_2 scheduler = Dispatchers.Q61NtJ63A7s;
            dispatch.MainDispatcher mainDispatcher = kotlinx.coroutines.internal.B455H2Ce_2.Q61NtJ63A7s;
            DeleteFailureNotifier failureNotifier = new DeleteFailureNotifier(callback, null);
            this.label = 2;
            if (CoroutineBuilders.withContext(mainDispatcher, failureNotifier, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return units.Unit.INSTANCE;
    }
}

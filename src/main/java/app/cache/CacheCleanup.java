/*
 * Deletes the files behind selected cache records and removes those records from the scanner's
 * shared list. It then switches to the main dispatcher to run a BroadcastJob, which broadcasts and
 * notifies the listener. The label field makes invokeSuspend a two-state machine: state 0 does the
 * deletion and starts the switch, and state 1 resumes after it.
 */
package app.cache;

import app.cleaner.CacheItem;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import functions.Callback;
import functions.Function2;

import intrinsics.CoroutineSuspendMarker;

import java.io.File;
import java.util.Iterator;


import results.CoroutineResults;

import suspend.SuspendLambda;

import strings.StringDecoder;

public final class CacheCleanup extends SuspendLambda implements Function2 {
    public final Callback listener;
    public final FileScanner cache;
    /**
     * Zero on first entry and one once withContext has been started; any other value reaches the
     * default branch and throws.
     */
    public int label;

    public CacheCleanup(FileScanner cache, Callback cb, Continuation cont) {
        super(cont);
        this.cache = cache;
        this.listener = cb;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object marker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                CoroutineResults.throwOnFailure(result);
                // Delete the files of stale records and drop those records
                Iterator iterator = this.cache.records.iterator();
                while (iterator.hasNext()) {
                    CacheItem item = (CacheItem) iterator.next();
                    // Only records with selected set are touched. The boolean from delete is not
                    // checked, so a record is dropped from the list even if its file stays on
                    // disk.
                    if (item.selected) {
                        File file = new File(item.path);
                        file.delete();
                        // Removing through the iterator keeps the loop valid; calling remove on
                        // the list itself inside the loop would raise
                        // ConcurrentModificationException on the next call to next.
                        iterator.remove();
                    }
                }
                CoroutineDispatcher scheduler = Dispatchers.getDefault();
                CoroutineDispatcher context = Dispatchers.getMain();

                BroadcastJob flushJob = new BroadcastJob(this.listener, null);
                // The label is set before the call so that, if withContext suspends, the later
                // resume enters case 1 rather than repeating the deletion.
                this.label = 1;
                if (CoroutineBuilders.withContext(context, flushJob, this) != marker) {

                } else {
                    // Returning the marker tells the caller the coroutine has suspended; it is
                    // re-entered with the result once the main-thread block finishes.
                    return (Object) marker;
                }
            }
            break;
            case 1: {
                CoroutineResults.throwOnFailure(result);
            }
            break;
            default: {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CacheCleanup) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new CacheCleanup(this.cache, this.listener, cont);
    }
}

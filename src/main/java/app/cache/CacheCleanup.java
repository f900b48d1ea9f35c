package app.cache;

import app.cleaner.CacheItem;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import functions.Callback;
import functions.Function2;

import intrinsics.CoroutineSuspendMarker;

import java.io.File;
import java.util.Iterator;

import kotlinx.coroutines.internal.B455H2Ce_2;
import kotlinx.coroutines.scheduling.Non2960kRL_2;

import results.CoroutineResults;

import lambdas.SuspendLambda;

import strings.StringDecoder;

public final class CacheCleanup extends SuspendLambda implements Function2 {
    public final Callback listener;
    public final FileScanner cache;
    public int label;

    public CacheCleanup(FileScanner cache, Callback cb, Continuation cont) {
        super(cont);
        this.cache = cache;
        this.listener = cb;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspendMarker marker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                CoroutineResults.throwOnFailure(result);
                // Delete the files of stale records and drop those records
                Iterator iterator = this.cache.records.iterator();
                while (iterator.hasNext()) {
                    CacheItem item = (CacheItem) iterator.next();
                    if (item.stale) {
                        File file = new File(item.path);
                        file.delete();
                        iterator.remove();
                    }
                }
                Non2960kRL_2 scheduler = Dispatchers.Default;
                CoroutineDispatcher context = B455H2Ce_2.Q61NtJ63A7s;

                BroadcastJob flushJob = new BroadcastJob(this.listener, null);
                this.label = 1;
                if (CoroutineBuilders.withContext(context, flushJob, this) != marker) {

                } else {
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

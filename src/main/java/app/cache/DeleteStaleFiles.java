package app.cache;

import app.cleaner.CacheCategory;
import app.cleaner.CacheItem;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import dispatch.MainDispatcher;

import kotlin.jvm.functions.Function2;

import intrinsics.CoroutineSuspendMarker;

import lambdas.SuspendLambda;

import results.CoroutineResults;

import runtime.ByteCounter;
import UiHelper.Checks;
import runtime.FileCounter;

import strings.StringDecoder;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class DeleteStaleFiles extends SuspendLambda implements Function2 {
    public int stage;
    public final Function2 callback;
    public final FileScanner cache;

    public DeleteStaleFiles(FileScanner cache, Function2 callback, Continuation continuation) {
        super(continuation);
        this.cache = cache;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendMarker coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        switch (this.stage) {
            case 0:
                CoroutineResults.throwOnFailure(obj);
                FileCounter fileCounter = new FileCounter();
                ByteCounter byteCounter = new ByteCounter();
                Iterator it = cache.entries.iterator();
                while (it.hasNext()) {
                    Iterator it2 = ((List<CacheItem>) ((CacheCategory) it.next()).items).iterator();
                    while (it2.hasNext()) {
                        CacheItem item = (CacheItem) it2.next();
                        if (item.selected) {
                            new File(item.path).delete();
                            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
                            // matching items are counted, all others add their size
                            if (Checks.isExcluded(item.dirName, str)) {
                                fileCounter.count++;
                            } else {
                                byteCounter.bytes += item.size;
                            }
                        }
                    }
                }
                cache.entries.clear();
                kotlinx.coroutines.scheduling.Non2960kRL_2 defaultScheduler = Dispatchers.defaultScheduler;
                MainDispatcher mainDispatcher = kotlinx.coroutines.internal.B455H2Ce_2.Q61NtJ63A7s;
                ReportCleanupResult reportTask = new ReportCleanupResult(callback, byteCounter, fileCounter, null);
                this.stage = 1;
                if (CoroutineBuilders.withContext(mainDispatcher, reportTask, this) == coroutineSuspendMarker) {
                    return coroutineSuspendMarker;
                }
                break;
            case 1:
                CoroutineResults.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteStaleFiles) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteStaleFiles(cache, callback, continuation);
    }
}

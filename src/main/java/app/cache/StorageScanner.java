/*
 * Scans external storage with parallel jobs, groups found items by path key, fills the scanner's
 * category list, and pads the run to at least 4200 ms. It then hands off to ReportTotalSize on the
 * main dispatcher. A label-driven state machine spans the suspensions: state 0 starts one async
 * job per top-level entry plus one for the root, state 1 awaits the jobs one by one, state 2
 * resumes after the delay, and state 3 resumes after the hand-off. The fields saved, counter,
 * iterator and startTime carry locals across each suspension.
 */
package app.cache;

import android.os.Environment;
import android.os.SystemClock;

import app.cleaner.CacheCategory;
import app.cleaner.CacheItem;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import functions.Function2;

import intrinsics.CoroutineSuspendMarker;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;


import results.CoroutineResults;

import kotlin.jvm.internal.Ref;

import suspend.SuspendLambda;

import strings.StringDecoder;

public final class StorageScanner extends SuspendLambda implements Function2 {
    /**
     * Passed unchanged into ReportTotalSize at the end of the scan.
     */
    public final kotlin.jvm.functions.Function2 nextStep;
    public int label;
    /**
     * A shared slot: it holds the scope set by create in state 0, the path map while awaiting, and
     * the counter across the delay, and it is cleared before the final hand-off.
     */
    public Object saved;
    public Ref.IntRef counter;
    public Iterator iterator;
    public long startTime;
    public final FileScanner cache;

    public StorageScanner(FileScanner cache, kotlin.jvm.functions.Function2 then, Continuation continuation) {
        super(continuation);
        this.cache = cache;
        this.nextStep = then;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object result = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        Ref.IntRef counter;

        // break collect skips the await loop and goes straight to building categories. break
        // report, taken when resuming from the delay, skips both categories and delay and goes to
        // the hand-off.
        report: {
            long before;
            HashMap<String, List<CacheItem>> pathMap;
            collect: {
                Iterator iterator;
                switch (this.label) {
                    case 0: {
                        CoroutineResults.throwOnFailure(object);

                        CoroutineScope scope = (CoroutineScope) this.saved;
                        before = SystemClock.elapsedRealtime();
                        File root = Environment.getExternalStorageDirectory();
                        File[] folders = root.listFiles();
                        pathMap = new HashMap<>();
                        counter = new Ref.IntRef();

                        // When the storage root lists as null or empty, no scan jobs start. Each
                        // category is still created with an empty list, and the padding delay
                        // still applies.
                        if (folders == null || folders.length == 0) {
                            break collect;
                        }

                        FileIndexer indexer = new FileIndexer(pathMap, counter, this.cache);
                        List<Object> jobs = new ArrayList<Object>();

                        // One scan job per top-level entry, plus one for the root itself
                        for (File folder : folders) {
                            jobs.add(CoroutineBuilders.async(scope,
                                    new FolderScanner(this.cache, folder, indexer, null)));
                        }
                        // The root job is added after all folder jobs, so it is awaited last.
                        jobs.add(CoroutineBuilders.async(scope,
                                new RootItemScanner(this.cache, indexer, null)));

                        // The jobs are awaited in list order; the iterator is kept in a field so
                        // the loop can continue after each suspension.
                        iterator = jobs.iterator();
                    }
                    break;
                    case 1: {
                        before = this.startTime;
                        iterator = this.iterator;
                        counter = this.counter;
                        pathMap = (HashMap) this.saved;
                        CoroutineResults.throwOnFailure(object);
                    }
                    break;
                    case 2: {
                        counter = (Ref.IntRef) this.saved;
                        CoroutineResults.throwOnFailure(object);
                    }
                    break report;
                    case 3: {
                        CoroutineResults.throwOnFailure(object);
                        return Unit.INSTANCE;
                    }
                    default: {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }
                // Before each await, the locals are stored so that case 1 can restore them and
                // continue this same loop.
                while (iterator.hasNext()) {
                    this.saved = pathMap;
                    this.counter = counter;
                    this.iterator = iterator;
                    this.startTime = before;
                    this.label = 1;
                    // The value produced by await is discarded; scan results arrive only through
                    // FileIndexer's updates to pathMap, counter and totalBytes.
                    if (((Deferred) iterator.next()).await(this) != result) {

                    } else {
                        return (Object) result;
                    }
                }
            }
            // The list under this one key picks the category set: four names when the list is
            // missing or empty, five otherwise.
            Collection<CacheItem> rootItems = (Collection<CacheItem>) pathMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String[] categoryNames = rootItems == null || rootItems.isEmpty()
                    ? new String[]{StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})}
                    : new String[]{StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})};

            for (String name : categoryNames) {
                List<CacheItem> items = (List<CacheItem>) pathMap.get(name);
                // A name with no indexed items still gets a category with an empty list, so
                // entries gains one element per name, in array order.
                if (items == null) {
                    items = new ArrayList<>();
                }
                this.cache.entries.add(new CacheCategory(name, items));
            }

            long elapsed = SystemClock.elapsedRealtime() - before;

            // Pad the scan to a minimum duration of 4200 ms
            long waitTime = elapsed >= 4200L ? 0L : 4200 - elapsed;
            // Example: if elapsed is 1500 ms, waitTime is 2700 ms; if elapsed is 5000 ms, waitTime
            // is 0, so no delay and no suspension happen.
            if (waitTime > 0L) {
                // Only the counter is needed after the delay, so it is parked in saved and the
                // other fields are cleared.
                this.saved = (Object) counter;
                this.counter = null;
                this.iterator = null;
                this.label = 2;
                if (CoroutineBuilders.delay(waitTime, this) != result) {

                } else {
                    return (Object) result;
                }
            }
        }

        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        CoroutineDispatcher context = Dispatchers.getMain();
        // The counter passed here carries the number of items FileIndexer found under excluded
        // paths.
        ReportTotalSize broadcast = new ReportTotalSize(this.nextStep, this.cache, counter, null);

        this.saved = null;
        this.counter = null;
        this.iterator = null;
        // With label 3, a resume after withContext only checks for failure and returns Unit.
        this.label = 3;

        if (CoroutineBuilders.withContext(context, broadcast, this) != result) {

        } else {
            return (Object) result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StorageScanner) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StorageScanner scanner = new StorageScanner(this.cache, this.nextStep, continuation);
        // The first argument of invoke (the CoroutineScope) is stored in saved, and state 0 reads
        // it back to launch the async jobs.
        scanner.saved = (Object) value;
        return scanner;
    }
}

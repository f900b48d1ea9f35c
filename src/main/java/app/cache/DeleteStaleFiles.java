/*
 * Coroutine that walks every category in the scanner's entries and deletes the file of each
 * selected item. It tallies those items into a count or a byte total, then empties entries. It
 * then switches to the main dispatcher to run ReportCleanupResult with both tallies. The stage
 * field lets the same object resume after that switch.
 */
package app.cache;

import app.cleaner.CacheCategory;
import app.cleaner.CacheItem;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;

import kotlinx.coroutines.MainCoroutineDispatcher;

import functions.Function2;

import intrinsics.CoroutineSuspendMarker;

import lambdas.SuspendLambda;

import results.CoroutineResults;

import kotlin.jvm.internal.Ref;
import UiHelper.Checks;

import strings.StringDecoder;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class DeleteStaleFiles extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 on the first run, 1 after the main-thread report has finished; any other
     * value is rejected.
     */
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
        Object coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        switch (this.stage) {
            case 0:
                CoroutineResults.throwOnFailure(obj);
                // Ref holders are passed by reference to ReportCleanupResult, so the report reads
                // the totals as they stand after the loop.
                Ref.IntRef fileCounter = new Ref.IntRef();
                Ref.LongRef byteCounter = new Ref.LongRef();
                Iterator it = cache.entries.iterator();
                while (it.hasNext()) {
                    Iterator it2 = ((List<CacheItem>) ((CacheCategory) it.next()).items).iterator();
                    while (it2.hasNext()) {
                        CacheItem item = (CacheItem) it2.next();
                        // Unselected items are not deleted, but they still vanish from entries
                        // when the list is cleared afterwards.
                        if (item.selected) {
                            // The result of delete is ignored, so an item is tallied even if its
                            // file could not be removed.
                            new File(item.path).delete();
                            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
                            // matching items are counted, all others add their size
                            if (Checks.isExcluded(item.dirName, str)) {
                                // Example: two selected items, one excluded and one of size 4096,
                                // give fileCounter 1 and byteCounter 4096.
                                fileCounter.element++;
                            } else {
                                byteCounter.element += item.size;
                            }
                        }
                    }
                }
                // Cleared only after both loops end, so the iterators are never walked over a list
                // that is being changed.
                cache.entries.clear();
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                ReportCleanupResult reportTask = new ReportCleanupResult(callback, byteCounter, fileCounter, null);
                // Set before withContext so that, if the call suspends, the later resume enters
                // case 1 instead of repeating the deletions.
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
        // Unlike the sibling tasks, this returns invokeSuspend's own result, which may be the
        // suspension marker.
        return ((DeleteStaleFiles) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteStaleFiles(cache, callback, continuation);
    }
}

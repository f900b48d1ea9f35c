/*
 * Scans the top level of external storage as a four-stage coroutine. Stage 0 lists the entries and
 * starts a DeleteFileTask for each one with async in the scope that create stored in pending.
 * Stage 1 awaits the tasks one by one, then pads the run so it lasts at least two seconds (stage
 * 2). Stage 3 runs FlushJob with onDone on the main dispatcher. Across suspensions, pending and
 * startTime carry the iterator and start time between resumptions.
 */
package app.cache;

import android.os.Environment;
import android.os.SystemClock;

import app.cleaner.action.ActionHandler;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import coroutines.Dispatchers;


import functions.Callback;
import functions.Function2;

import intrinsics.CoroutineSuspendMarker;

import lambdas.SuspendLambda;

import results.CoroutineResults;

import strings.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScanExternalStorage extends SuspendLambda implements Function2 {
    /**
     * Holds the CoroutineScope before the first run, the deferred iterator while awaiting, and
     * null once that is done.
     */
    public Object pending;
    /**
     * Kept in a field because the local value would otherwise be lost each time the coroutine
     * suspends.
     */
    public long startTime;
    public int stage;
    public final Callback onDone;
    public final FileScanner cache;

    public ScanExternalStorage(FileScanner cache, Callback onDone, Continuation continuation) {
        super(continuation);
        this.cache = cache;
        this.onDone = onDone;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        int stage = this.stage;
        afterDelay:
        {
            long startTime;
            afterScan:
            {
                Iterator it;
                if (stage != 0) {
                    // Stage 3 resumes after FlushJob and ends; stage 2 resumes after the delay and
                    // goes straight to the notification; stage 1 restores the iterator and keeps
                    // awaiting.
                    if (stage != 1) {
                        if (stage != 2) {
                            if (stage != 3) {
                                throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                            CoroutineResults.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        }
                        CoroutineResults.throwOnFailure(obj);
                        break afterDelay;
                    }
                    startTime = this.startTime;
                    it = (Iterator) this.pending;
                    CoroutineResults.throwOnFailure(obj);
                } else {
                    CoroutineResults.throwOnFailure(obj);
                    CoroutineScope scope = (CoroutineScope) this.pending;
                    startTime = SystemClock.elapsedRealtime();
                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                    File[] files = externalStorageDirectory.listFiles();
                    // A null or empty listing skips the awaiting, but startTime is already set, so
                    // the two-second minimum still applies.
                    if (files == null || files.length == 0) {
                        break afterScan;
                    }
                    // One ActionHandler instance is shared as the callback for every per-entry
                    // task.
                    ActionHandler handler = new ActionHandler(3, cache);
                    List arrayList = new ArrayList();
                    for (File dir : files) {
                        // All tasks are started before any of them is awaited, so they can run
                        // concurrently in the given scope.
                        arrayList.add(CoroutineBuilders.async(scope, new DeleteFileTask(cache, dir, handler, null)));
                    }
                    it = arrayList.iterator();
                }
                // one task per top-level entry, awaited in turn
                while (it.hasNext()) {
                    Deferred deferred = (Deferred) it.next();
                    // Iterator, start time and stage are saved before await, so a resume continues
                    // with the remaining deferreds.
                    this.pending = it;
                    this.startTime = startTime;
                    this.stage = 1;
                    if (deferred.await(this) == coroutineSuspendMarker) {
                        return coroutineSuspendMarker;
                    }
                }
            }
            // the scan takes at least two seconds in total
            long elapsed = SystemClock.elapsedRealtime() - startTime;
            // Example: an elapsed time of 750 ms leaves 1250 ms to wait; at 2300 ms the remaining
            // time is 0 and no delay is made.
            long remaining = elapsed >= 2000L ? 0 : 2000 - elapsed;
            if (remaining > 0) {
                this.pending = null;
                this.stage = 2;
                if (CoroutineBuilders.delay(remaining, this) == coroutineSuspendMarker) {
                    return coroutineSuspendMarker;
                }
            }
        }
        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        FlushJob notifyTask = new FlushJob(onDone, null);
        this.pending = null;
        // Set before withContext so a resume after the main-thread step ends at the stage 3
        // branch.
        this.stage = 3;
        if (CoroutineBuilders.withContext(mainDispatcher, notifyTask, this) == coroutineSuspendMarker) {
            return coroutineSuspendMarker;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns invokeSuspend's result directly, which may be the suspension marker.
        return ((ScanExternalStorage) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScanExternalStorage task = new ScanExternalStorage(this.cache, this.onDone, continuation);
        // The receiver scope is stashed in pending because stage 0 reads it from there to launch
        // the async tasks.
        task.pending = obj;
        return task;
    }
}

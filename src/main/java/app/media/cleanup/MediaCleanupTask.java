/*
 * Runs one cleanup pass as a resumable coroutine. It starts four async scans on the given scope,
 * all sharing the same MediaCleaner, waits for the cache scan to finish, joins the three
 * content-resolver scans, and then runs the done callback on the main dispatcher. The label field
 * records which suspension point to resume at. L$0 to L$2 carry the jobs that still need joining
 * across suspensions. A fresh instance bound to a scope must come from create before invokeSuspend
 * runs from label 0.
 */
package app.media.cleanup;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import coroutines.CoroutineBuilders;

import android.content.ContentResolver;

import results.CoroutineResults;
import strings.StringDecoder;

public final class MediaCleanupTask extends lambdas.SuspendLambda implements kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    /**
     * Callback passed to the completion step, which runs it on the main dispatcher once every scan
     * has finished.
     */
    public final functions.DoneCallback $scope;
    /**
     * L$0, L$1 and L$2 hold the jobs still to be joined. After each join the remaining jobs shift
     * down one slot, and freed slots are set to null.
     */
    public Object L$0;
    public Job L$1;
    public Job L$2;
    /**
     * Resume point: 0 starts the scans, 1 to 4 follow the await and the three joins, and 5 follows
     * the done notice. Any other value throws IllegalStateException.
     */
    public int label;
    public final MediaCleaner store;

    public MediaCleanupTask(MediaCleaner mediaCleaner, functions.DoneCallback callback, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.store = mediaCleaner;
        this.$scope = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each start gets its own instance, so label and job slots are never shared between runs.
        // The scope waits in L$0 until label 0 reads it.
        MediaCleanupTask task = new MediaCleanupTask(this.store, this.$scope, continuation);
        task.L$0 = obj;
        return task;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Always begins at label 0 with a Unit result, because the instance has just come from
        // create.
        return ((MediaCleanupTask) create(coroutineScope, continuation)).invokeSuspend(units.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = intrinsics.CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        // the scans run in parallel; each remaining one is joined in the order it was started
        allJoined: {
            Job lastJob;
            middleJoined: {
                Job middleJob;
                firstJoined: {
                    Job firstJob;
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (i != 3) {
                                    if (i != 4) {
                                        if (i != 5) {
                                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                        CoroutineResults.checkResult(obj);
                                        return units.Unit.INSTANCE;
                                    }
                                    CoroutineResults.checkResult(obj);
                                    break allJoined;
                                }
                                // Label 3: the middle job has been joined, so only the last job
                                // remains, in L$0.
                                lastJob = (Job) this.L$0;
                                CoroutineResults.checkResult(obj);
                                break middleJoined;
                            }
                            // Label 2: the first job has been joined, and the middle and last jobs
                            // sit in L$0 and L$1.
                            lastJob = this.L$1;
                            middleJob = (Job) this.L$0;
                            CoroutineResults.checkResult(obj);
                            break firstJoined;
                        }
                        // Label 1: the cache scan's await has completed, and all three jobs were
                        // saved before suspending.
                        lastJob = this.L$2;
                        middleJob = this.L$1;
                        firstJob = (Job) this.L$0;
                        CoroutineResults.checkResult(obj);
                    } else {
                        CoroutineResults.checkResult(obj);
                        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                        MediaCleaner mediaCleaner = this.store;
                        // The cache scan needs no resolver. Its awaited value is discarded; only
                        // its completion matters.
                        Deferred cacheScan = CoroutineBuilders.async(coroutineScope, new CacheFileScanner(mediaCleaner, null));
                        // One resolver from the application context is shared by the three media
                        // scans.
                        ContentResolver contentResolver = StringDecoder.currentApplication().getApplicationContext().getContentResolver();
                        firstJob = CoroutineBuilders.async(coroutineScope, new MediaScanTrigger(mediaCleaner, contentResolver, null));
                        middleJob = CoroutineBuilders.async(coroutineScope, new VideoQuerySuspend(mediaCleaner, contentResolver, null));
                        Job lastResult = CoroutineBuilders.async(coroutineScope, new AudioSongLoader(mediaCleaner, contentResolver, null));
                        // The jobs are saved before the first suspension so that a resume at label
                        // 1 can restore them.
                        this.L$0 = firstJob;
                        this.L$1 = middleJob;
                        this.L$2 = lastResult;
                        this.label = 1;
                        if (cacheScan.await(this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        lastJob = lastResult;
                    }
                    // Before the first job is joined, the two pending jobs move down to L$0 and
                    // L$1 and L$2 is cleared.
                    this.L$0 = middleJob;
                    this.L$1 = lastJob;
                    this.L$2 = null;
                    this.label = 2;
                    if (firstJob.join(this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                // Only the last job still needs joining, so it moves to L$0 and L$1 is cleared
                // before suspending at label 3.
                this.L$0 = lastJob;
                this.L$1 = null;
                this.label = 3;
                if (middleJob.join(this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            // Nothing is left to restore after the final join, so every slot is cleared before
            // suspending at label 4.
            this.L$0 = null;
            this.label = 4;
            if (lastJob.join(this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Reached only after the cache scan has been awaited and all three jobs have been joined,
        // on a fresh run or on a resume.
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        ActionSuspendLambda doneNotifier = new ActionSuspendLambda(this.$scope, null);
        this.label = 5;
        if (CoroutineBuilders.withContext(mainDispatcher, doneNotifier, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return units.Unit.INSTANCE;
    }
}

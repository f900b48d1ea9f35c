package app.media.cleanup;

import kotlinx.coroutines.Dispatchers;
import coroutines.PendingResult;
import kotlinx.coroutines.CoroutineScope;
import coroutines.BackgroundJob;
import coroutines.AsyncResult;
import coroutines.CoroutineBuilders;

import android.content.ContentResolver;

import results.CoroutineResults;
import strings.StringDecoder;

public final class MediaCleanupTask extends lambdas.SuspendLambda implements functions.Function2<CoroutineScope, continuations.Continuation<? super units.Unit>, Object> {
    public final functions.DoneCallback $scope;
    public Object L$0;
    public BackgroundJob L$1;
    public PendingResult L$2;
    public int label;
    public final MediaCleaner store;

    public MediaCleanupTask(MediaCleaner mediaCleaner, functions.DoneCallback callback, continuations.Continuation continuation) {
        super(continuation);
        this.store = mediaCleaner;
        this.$scope = callback;
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation<?> continuation) {
        MediaCleanupTask task = new MediaCleanupTask(this.store, this.$scope, continuation);
        task.L$0 = obj;
        return task;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, continuations.Continuation<? super units.Unit> continuation) {
        return ((MediaCleanupTask) create(coroutineScope, continuation)).invokeSuspend(units.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = intrinsics.CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        // the scans run in parallel; each remaining one is joined in the order it was started
        allJoined: {
            BackgroundJob lastJob;
            middleJoined: {
                BackgroundJob middleJob;
                firstJoined: {
                    BackgroundJob firstJob;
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
                                lastJob = (BackgroundJob) this.L$0;
                                CoroutineResults.checkResult(obj);
                                break middleJoined;
                            }
                            lastJob = this.L$1;
                            middleJob = (BackgroundJob) this.L$0;
                            CoroutineResults.checkResult(obj);
                            break firstJoined;
                        }
                        lastJob = this.L$2;
                        middleJob = this.L$1;
                        firstJob = (BackgroundJob) this.L$0;
                        CoroutineResults.checkResult(obj);
                    } else {
                        CoroutineResults.checkResult(obj);
                        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                        MediaCleaner mediaCleaner = this.store;
                        AsyncResult cacheScan = CoroutineBuilders.async(coroutineScope, new CacheFileScanner(mediaCleaner, null));
                        ContentResolver contentResolver = StringDecoder.currentApplication().getApplicationContext().getContentResolver();
                        firstJob = CoroutineBuilders.async(coroutineScope, new LaunchesViewModel(mediaCleaner, contentResolver, null));
                        middleJob = CoroutineBuilders.async(coroutineScope, new ViewClickListener(mediaCleaner, contentResolver, null));
                        PendingResult lastResult = CoroutineBuilders.async(coroutineScope, new ColorProvider(mediaCleaner, contentResolver, null));
                        this.L$0 = firstJob;
                        this.L$1 = middleJob;
                        this.L$2 = lastResult;
                        this.label = 1;
                        if (cacheScan.await(this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        lastJob = lastResult;
                    }
                    this.L$0 = middleJob;
                    this.L$1 = lastJob;
                    this.L$2 = null;
                    this.label = 2;
                    if (firstJob.join(this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                this.L$0 = lastJob;
                this.L$1 = null;
                this.label = 3;
                if (middleJob.join(this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            this.L$0 = null;
            this.label = 4;
            if (lastJob.join(this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        kotlinx.coroutines.scheduling.Non2960kRL_2 scheduler = Dispatchers.Q61NtJ63A7s;
        dispatch.MainDispatcher mainDispatcher = kotlinx.coroutines.internal.B455H2Ce_2.Q61NtJ63A7s;
        CleanupDoneNotifier doneNotifier = new CleanupDoneNotifier(this.$scope, null);
        this.label = 5;
        if (CoroutineBuilders.withContext(mainDispatcher, doneNotifier, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return units.Unit.INSTANCE;
    }
}

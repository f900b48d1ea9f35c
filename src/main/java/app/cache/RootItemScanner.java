/*
 * Runs the junk scan's extra job in the same coroutine form as FolderScanner. It takes the same
 * FileScanner and FileIndexer and awaits alongside the folder jobs. Its invokeSuspend only checks
 * the resumed value and returns Unit, so the job finishes as soon as it starts.
 */
package app.cache;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.Function2;

import lambdas.SuspendLambda;

import results.CoroutineResults;

/**
 * The junk scan's job beside the folder jobs, awaited with them and fed the same indexer. What it scanned is not in
 * this source (nothing names a place for it), so it adds nothing.
 */
public final class RootItemScanner extends SuspendLambda implements Function2 {
    public final FileScanner cache;
    public final FileIndexer indexer;

    public RootItemScanner(FileScanner cache, FileIndexer indexer, Continuation continuation) {
        super(continuation);
        this.cache = cache;
        this.indexer = indexer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResults.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // As in FolderScanner, invoke runs a fresh copy bound to the caller's continuation, not
        // this instance.
        return ((RootItemScanner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy carries the same cache and indexer.
        return new RootItemScanner(this.cache, this.indexer, continuation);
    }
}

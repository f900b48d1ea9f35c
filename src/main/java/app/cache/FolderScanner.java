/*
 * Scans one folder as a coroutine job. The junk scan builds one instance per folder with the
 * shared FileScanner and FileIndexer. invoke makes a fresh copy bound to the caller's
 * continuation, and that copy runs invokeSuspend once. Each folder job therefore writes into the
 * same indexer as its siblings, and whatever the indexer does with concurrent writes applies here.
 */
package app.cache;

import java.io.File;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.Function2;

import lambdas.SuspendLambda;

import results.CoroutineResults;

/** One job of the junk scan: walks one top-level entry of shared storage into the indexer. */
public final class FolderScanner extends SuspendLambda implements Function2 {
    public final FileScanner cache;
    public final File folder;
    public final FileIndexer indexer;

    public FolderScanner(FileScanner cache, File folder, FileIndexer indexer, Continuation continuation) {
        super(continuation);
        this.cache = cache;
        this.folder = folder;
        this.indexer = indexer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is checked first, so a failure passed into this step is rethrown
        // before any file is touched.
        CoroutineResults.throwOnFailure(obj);
        // Runs to completion without suspending, so the job's result is ready when this returns.
        this.cache.scan(this.folder, this.indexer);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance rather than running this one, so one FolderScanner can
        // be launched more than once without shared coroutine state.
        return ((FolderScanner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FolderScanner(this.cache, this.folder, this.indexer, continuation);
    }
}

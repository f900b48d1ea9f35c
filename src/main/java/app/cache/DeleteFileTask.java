/*
 * Coroutine body that handles one file or directory. It first passes the target to
 * Checks.writeMarker, then hands the target and the BoolSink callback to FileScanner.collectFiles,
 * and finishes with Unit. create copies the three fields into a new instance bound to the given
 * continuation, and invoke builds such an instance and runs it once.
 */
package app.cache;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.BoolSink;
import functions.Function2;

import lambdas.SuspendLambda;

import results.CoroutineResults;

import UiHelper.Checks;

import strings.StringDecoder;

import java.io.File;

public final class DeleteFileTask extends SuspendLambda implements Function2 {
    public final FileScanner cache;
    public final File target;
    public final BoolSink callback;

    public DeleteFileTask(FileScanner cache, File file, BoolSink callback, Continuation continuation) {
        super(continuation);
        this.cache = cache;
        this.target = file;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, so nothing below runs after
        // an error.
        CoroutineResults.throwOnFailure(obj);
        Checks.writeMarker(target, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Lazy lazyValue = FileScanner.scanLock;
        FileScanner.collectFiles(target, callback);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns Unit whatever invokeSuspend produced; the body has no suspension point, so
        // nothing is lost.
        DeleteFileTask task = (DeleteFileTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        File file = target;
        BoolSink sink = callback;
        return new DeleteFileTask(cache, file, sink, continuation);
    }
}

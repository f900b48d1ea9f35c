/*
 * Compresses a file as a resumable coroutine body. invoke builds a fresh copy bound to the
 * caller's continuation and starts it. invokeSuspend compresses on the IO dispatcher with a
 * quality constraint built from mode and returns the resulting File. label tells whether the
 * compression call has been issued (0) or its result has come back (1). Any exception is printed
 * and yields a null result instead of propagating.
 */
package app.compression;

import coroutines.CoroutineBuilders;
import async.TaskDispatchers;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import intrinsics.CoroutineSuspendMarker;
import results.CoroutineResults;
import suspend.SuspendingLambda;
import runtime.UnitValue;

import id.zelory.compressor.Compressor;
import strings.StringDecoder;

public final class CacheFileLoader extends SuspendingLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Context context;
    public final File file;
    /**
     * Handed to ScopeAddLambda, which uses it as the quality value of the compression constraint.
     */
    public final int mode;

    public CacheFileLoader(Context context, File file, int i, Continuation continuation) {
        super(continuation);
        this.context = context;
        this.file = file;
        this.mode = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                CoroutineResults.throwOnFailure(obj);
                try {
                    Context context = this.context;
                    File file3 = this.file;
                    ScopeAddLambda scopeAddLambda = new ScopeAddLambda(this.mode);
                    // Set before the call so that a resume after suspension enters case 1 rather
                    // than compressing again.
                    this.label = 1;
                    obj = Compressor.INSTANCE.compress(context, file3, TaskDispatchers.IO, scopeAddLambda, this);
                    // The marker means compression suspended; the later resume brings the
                    // compressed file in as obj.
                    if (obj == coroutineSuspendMarker) {
                        return coroutineSuspendMarker;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                break;
            // Resumed path: throwOnFailure rethrows a failed compression, which is then printed
            // and turned into null.
            case 1:
                try {
                    CoroutineResults.throwOnFailure(obj);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return null;
                }
                break;
            default:
                // Any other label means the body was resumed after it had already finished.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reached directly when compression completed without suspending, or after case 1; a
        // result that is not a File is caught here and becomes null.
        try {
            return (File) obj;
        } catch (Exception e3) {
            e3.printStackTrace();
            return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheFileLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.UNIT);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        File file = this.file;
        return new CacheFileLoader(context, file, this.mode, continuation);
    }
}

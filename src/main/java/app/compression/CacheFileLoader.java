package app.compression;

import coroutines.CoroutineBuilders;
import async.TaskDispatchers;
import async.TaskScope;

import android.content.Context;

import java.io.File;

import continuation.SuspendContinuation;
import functions.BinaryFunction;
import intrinsics.CoroutineSuspendMarker;
import results.CoroutineResults;
import suspend.SuspendingLambda;
import runtime.UnitValue;

import compress.CompressFileLambda;
import strings.StringDecoder;

public final class CacheFileLoader extends SuspendingLambda implements BinaryFunction {
    public int label;
    public final Context context;
    public final File file;
    public final int mode;

    public CacheFileLoader(Context context, File file, int i, SuspendContinuation continuation) {
        super(continuation);
        this.context = context;
        this.file = file;
        this.mode = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendMarker coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                CoroutineResults.throwOnFailure(obj);
                try {
                    Context context = this.context;
                    File file3 = this.file;
                    ScopeAddLambda scopeAddLambda = new ScopeAddLambda(this.mode);
                    this.label = 1;
                    obj = CoroutineBuilders.withContext(TaskDispatchers.IO, new CompressFileLambda(scopeAddLambda, context, file3, null), this);
                    if (obj == coroutineSuspendMarker) {
                        return coroutineSuspendMarker;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                break;
            case 1:
                try {
                    CoroutineResults.throwOnFailure(obj);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return null;
                }
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            return (File) obj;
        } catch (Exception e3) {
            e3.printStackTrace();
            return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheFileLoader) create((TaskScope) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.UNIT);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        Context context = this.context;
        File file = this.file;
        return new CacheFileLoader(context, file, this.mode, continuation);
    }
}

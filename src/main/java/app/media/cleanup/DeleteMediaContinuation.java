/*
 * Runs as a resumable coroutine body that deletes each item's content URI through the
 * application's content resolver and drops each item whose delete reports rows from the owner's
 * selectedItems. It then switches to the main dispatcher and runs a SetTrueOnceSuspend block with
 * the stored callback. If a SecurityException escapes, it instead runs a SetTrueSuspend block with
 * that callback on the main dispatcher. The state field records which withContext call is pending,
 * so a resumed call continues right after it.
 */
package app.media.cleanup;

import coroutines.CoroutineBuilders;
import intrinsics.CoroutineSuspendMarker;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.MainCoroutineDispatcher;
import lambdas.SuspendLambda;
import results.CoroutineResults;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import app.files.FileItem;

public final class DeleteMediaContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point: 0 means not started, 1 means waiting on the success block and 2 means waiting
     * on the failure block; any other value throws.
     */
    public int state;

    public final List items;

    public final MediaCleaner owner;

    /**
     * Callback passed to whichever main-thread block runs at the end; this class never invokes it
     * directly.
     */
    public final Function1 continuation;

    public DeleteMediaContinuation(final List items, final MediaCleaner scope, final Function1 continuation, final Continuation completion) {
        super(completion);
        this.items = items;
        this.owner = scope;
        this.continuation = continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        int currentState = this.state;
        Function1 cont = this.continuation;
        done: {
            SecurityException failure;
            if (currentState != 0) {
                if (currentState != 1) {
                    if (currentState != 2) {
                        throw new IllegalStateException(common.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    CoroutineResults.throwOnFailure(result);
                    break done;
                }
                // Resumed after the success block; a SecurityException carried in the result is
                // caught here and handled like one raised during deletion.
                try {
                    CoroutineResults.throwOnFailure(result);
                    break done;
                } catch (SecurityException ex) {
                    failure = ex;
                }
            } else {
                CoroutineResults.throwOnFailure(result);
                try {
                    List<FileItem> itemsToDelete = this.items;
                    MediaCleaner owner = this.owner;
                    for (FileItem fileItem : itemsToDelete) {
                        Uri uri = fileItem.uri;
                        // Items without a URI are skipped and stay selected.
                        if (uri != null) {
                            Context ctx = common.StringDecoder.application().getApplicationContext();
                            int deleted = ctx.getContentResolver().delete(uri,
                                    common.StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                                    new String[]{String.valueOf(fileItem.duration)});
                            // The selection argument is the item's duration as text, and only a
                            // positive row count removes the item from the selection.
                            if (deleted > 0) {
                                owner.selectedItems.remove(fileItem);
                            }
                        }
                    }
                    MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
                    SetTrueOnceSuspend continuationBlock = new SetTrueOnceSuspend(cont, null);
                    // Set before the call so that, if withContext suspends, the next invokeSuspend
                    // resumes in the success branch.
                    this.state = 1;
                    if (CoroutineBuilders.withContext(dispatcher, continuationBlock, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (SecurityException ex) {
                    failure = ex;
                }
            }
            MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
            SetTrueSuspend continuationBlock = new SetTrueSuspend(cont, null);
            // Set before the call so that a suspended failure block resumes through the state 2
            // branch.
            this.state = 2;
            if (CoroutineBuilders.withContext(dispatcher, continuationBlock, this) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object scope, final Object cont) {
        // Builds a fresh instance for this completion and starts it from state 0 with Unit as the
        // initial result.
        return ((DeleteMediaContinuation)this.create(scope, (Continuation)cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new DeleteMediaContinuation(this.items, this.owner, this.continuation, continuation);
    }
}

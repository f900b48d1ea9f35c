package app.media.cleanup;

import TTKo7eZOjG.aD45LWc_2;
import TTKo7eZOjG.x10X1FJ_2;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import app.files.FileItem;

public final class DeleteMediaContinuation extends o7UGs0ayn.Mi0t19cTz0_2 implements osq2llRo.l6n6R7_2 {

    public int state;

    public final List items;

    public final MediaCleaner owner;

    public final osq2llRo.PQkb5w11_2 continuation;

    public DeleteMediaContinuation(final List items, final MediaCleaner scope, final osq2llRo.PQkb5w11_2 continuation, final u86Lj2QQP.WJW3Vqw1oN4u_2 completion) {
        this.items = items;
        this.owner = scope;
        this.continuation = continuation;
        super(completion);
    }

    @Override
    public final Object WJW3Vqw1oN4u(Object result) {
        oC9ZCUnrTH.Q61NtJ63A7s_2 suspended = oC9ZCUnrTH.Q61NtJ63A7s_2.COROUTINE_SUSPENDED;
        int currentState = this.state;
        osq2llRo.PQkb5w11_2 cont = this.continuation;
        done: {
            SecurityException failure;
            if (currentState != 0) {
                if (currentState != 1) {
                    if (currentState != 2) {
                        throw new IllegalStateException(common.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    cXY84WtaJM2.Mi0t19cTz0_2.sW818i0z3(result);
                    break done;
                }
                try {
                    cXY84WtaJM2.Mi0t19cTz0_2.sW818i0z3(result);
                    break done;
                } catch (SecurityException ex) {
                    failure = ex;
                }
            } else {
                cXY84WtaJM2.Mi0t19cTz0_2.sW818i0z3(result);
                try {
                    List<FileItem> itemsToDelete = this.items;
                    MediaCleaner owner = this.owner;
                    for (FileItem fileItem : itemsToDelete) {
                        Uri uri = fileItem.uri;
                        if (uri != null) {
                            Context ctx = common.StringDecoder.application().getApplicationContext();
                            int deleted = ctx.getContentResolver().delete(uri,
                                    common.StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                                    new String[]{String.valueOf(fileItem.duration)});
                            if (deleted >= 0) {
                                owner.selectedItems.remove(fileItem);
                            }
                        }
                    }
                    kotlinx.coroutines.scheduling.Non2960kRL_2 schedulerDispatcher = aD45LWc_2.Q61NtJ63A7s;
                    uT4d7ln7.Non2960kRL_2 dispatcher = MainDispatcherLoader.dispatcher;
                    SetTrueOnceSuspend continuationBlock = new SetTrueOnceSuspend(cont, null);
                    this.state = 1;
                    if (x10X1FJ_2.xbG9Bce1(dispatcher, continuationBlock, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (SecurityException ex) {
                    failure = ex;
                }
            }
            kotlinx.coroutines.scheduling.Non2960kRL_2 schedulerDispatcher = aD45LWc_2.Q61NtJ63A7s;
            uT4d7ln7.Non2960kRL_2 dispatcher = MainDispatcherLoader.dispatcher;
            SetTrueSuspend continuationBlock = new SetTrueSuspend(cont, null);
            this.state = 2;
            if (x10X1FJ_2.xbG9Bce1(dispatcher, continuationBlock, this) == suspended) {
                return suspended;
            }
        }
        return e6H58XRD87PM.PQkb5w11_2.Q61NtJ63A7s;
    }

    @Override
    public final Object iZoF3J6v2Dw(final Object scope, final Object cont) {
        return ((DeleteMediaContinuation)this.o00RE9(scope, (u86Lj2QQP.WJW3Vqw1oN4u_2)cont)).WJW3Vqw1oN4u(e6H58XRD87PM.PQkb5w11_2.Q61NtJ63A7s);
    }

    @Override
    public final u86Lj2QQP.WJW3Vqw1oN4u_2 o00RE9(final Object value, final u86Lj2QQP.WJW3Vqw1oN4u_2 continuation) {
        return new DeleteMediaContinuation(this.items, this.owner, this.continuation, continuation);
    }
}

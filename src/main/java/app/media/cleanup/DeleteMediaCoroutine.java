package app.media.cleanup;

import TTKo7eZOjG.aD45LWc_2;
import TTKo7eZOjG.mn4OOW3y7jp7_2;
import TTKo7eZOjG.x10X1FJ_2;
import strings.StringDecoder;
import app.files.SegmentRequest;

import java.util.List;

public final class DeleteMediaCoroutine extends o7UGs0ayn.Mi0t19cTz0_2 implements osq2llRo.l6n6R7_2 {
    /** Resume point: 0 = start, 1 = after the success callback, 2 = after the failure callback. */
    public int label;
    public final List items;
    public final AudioRepository cache;
    public final osq2llRo.PQkb5w11_2 owner;

    public DeleteMediaCoroutine(List list, AudioRepository audioRepository, osq2llRo.PQkb5w11_2 booleanConsumer, u86Lj2QQP.WJW3Vqw1oN4u_2 continuation) {
        super(continuation);
        this.items = list;
        this.cache = audioRepository;
        this.owner = booleanConsumer;
    }

    @Override
    public final Object WJW3Vqw1oN4u(Object obj) {
        List<SegmentRequest> itemsToDelete;
        AudioRepository mediaLibraryCache;
        osq2llRo.PQkb5w11_2 booleanConsumer;
        SecurityException e;
        kotlinx.coroutines.scheduling.Non2960kRL_2 scheduler;
        uT4d7ln7.Non2960kRL_2 dispatcher;
        TrueSignalSetter trueSignalSetter;
        ReadyFlagSetter readyFlagSetter;
        oC9ZCUnrTH.Q61NtJ63A7s_2 suspended = oC9ZCUnrTH.Q61NtJ63A7s_2.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                cXY84WtaJM2.Mi0t19cTz0_2.sW818i0z3(obj);
                try {
                    itemsToDelete = this.items;
                    mediaLibraryCache = this.cache;
                    List<SegmentRequest> list = itemsToDelete;
                    booleanConsumer = this.owner;
                    for (SegmentRequest segmentRequest : list) {
                        if (StringDecoder.getAppContext().getApplicationContext().getContentResolver().delete(segmentRequest.uri, StringDecoder.decode(new byte[0], new byte[0]), new String[]{String.valueOf(segmentRequest.startOffset)}) >= 0) {
                            mediaLibraryCache.deletedItems.remove(segmentRequest);
                        }
                    }
                    scheduler = aD45LWc_2.Q61NtJ63A7s;
                    dispatcher = kotlinx.coroutines.internal.B455H2Ce_2.Q61NtJ63A7s;
                    trueSignalSetter = new TrueSignalSetter(booleanConsumer, null);
                    this.label = 1;
                    if (x10X1FJ_2.xbG9Bce1(dispatcher, trueSignalSetter, this) == suspended) {
                        return suspended;
                    }
                    return e6H58XRD87PM.PQkb5w11_2.Q61NtJ63A7s;
                } catch (SecurityException e3) {
                    e = e3;
                }
                scheduler = aD45LWc_2.Q61NtJ63A7s;
                dispatcher = kotlinx.coroutines.internal.B455H2Ce_2.Q61NtJ63A7s;
                booleanConsumer = this.owner;
                readyFlagSetter = new ReadyFlagSetter(booleanConsumer, null);
                this.label = 2;
                if (x10X1FJ_2.xbG9Bce1(dispatcher, readyFlagSetter, this) == suspended) {
                    return suspended;
                }
                return e6H58XRD87PM.PQkb5w11_2.Q61NtJ63A7s;
            case 1:
                try {
                    cXY84WtaJM2.Mi0t19cTz0_2.sW818i0z3(obj);
                    return e6H58XRD87PM.PQkb5w11_2.Q61NtJ63A7s;
                } catch (SecurityException e4) {
                    scheduler = aD45LWc_2.Q61NtJ63A7s;
                    dispatcher = kotlinx.coroutines.internal.B455H2Ce_2.Q61NtJ63A7s;
                    booleanConsumer = this.owner;
                    readyFlagSetter = new ReadyFlagSetter(booleanConsumer, null);
                    this.label = 2;
                    if (x10X1FJ_2.xbG9Bce1(dispatcher, readyFlagSetter, this) == suspended) {
                        return suspended;
                    }
                    return e6H58XRD87PM.PQkb5w11_2.Q61NtJ63A7s;
                }
            case 2:
                cXY84WtaJM2.Mi0t19cTz0_2.sW818i0z3(obj);
                return e6H58XRD87PM.PQkb5w11_2.Q61NtJ63A7s;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public final Object iZoF3J6v2Dw(Object scope, Object continuation) {
        return ((DeleteMediaCoroutine) o00RE9((mn4OOW3y7jp7_2) scope, (u86Lj2QQP.WJW3Vqw1oN4u_2) continuation)).WJW3Vqw1oN4u(e6H58XRD87PM.PQkb5w11_2.Q61NtJ63A7s);
    }

    @Override
    public final u86Lj2QQP.WJW3Vqw1oN4u_2 o00RE9(Object obj, u86Lj2QQP.WJW3Vqw1oN4u_2 continuation) {
        DeleteMediaCoroutine majorCoroutine = new DeleteMediaCoroutine(this.items, this.cache, this.owner, continuation);
        return majorCoroutine;
    }
}

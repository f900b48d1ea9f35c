/*
 * Deletes each requested media segment through the app's content resolver and drops each deleted
 * entry from the cleaner's video item list. It then runs a step built around the owner callback on
 * the main dispatcher through withContext. The body is a resumable state machine: label records
 * which main-thread step was started, so a resumed call only checks the result and ends. A
 * SecurityException during deletion switches to a second path, which wraps the same callback in a
 * ReadyFlagSetter instead of a TrueSignalSetter.
 */
package app.media.cleanup;

import coroutines.CoroutineBuilders;
import functions.Function2;
import intrinsics.CoroutineSuspendMarker;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import lambdas.SuspendLambda;
import results.CoroutineResults;
import strings.StringDecoder;
import app.files.SegmentRequest;

import java.util.List;

public final class DeleteMediaCoroutine extends SuspendLambda implements Function2 {
    /** Resume point: 0 = start, 1 = after the success callback, 2 = after the failure callback. */
    public int label;
    /**
     * Segment requests to delete; each supplies the content URI and the start offset that is sent
     * as the single selection argument.
     */
    public final List items;
    /**
     * Cleaner whose video item list loses each request that the resolver reports as deleted.
     */
    public final MediaCleaner cache;
    public final Function1 owner;

    public DeleteMediaCoroutine(List list, MediaCleaner audioRepository, Function1 booleanConsumer, Continuation continuation) {
        super(continuation);
        this.items = list;
        this.cache = audioRepository;
        this.owner = booleanConsumer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List<SegmentRequest> itemsToDelete;
        MediaCleaner mediaLibraryCache;
        Function1 booleanConsumer;
        SecurityException e;
        CoroutineDispatcher scheduler;
        MainCoroutineDispatcher dispatcher;
        TrueSignalSetter trueSignalSetter;
        ReadyFlagSetter readyFlagSetter;
        // withContext returns this marker when it suspends, and it must be handed straight back so
        // the caller knows to wait for a later resume.
        Object suspended = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                CoroutineResults.throwOnFailure(obj);
                try {
                    itemsToDelete = this.items;
                    mediaLibraryCache = this.cache;
                    List<SegmentRequest> list = itemsToDelete;
                    booleanConsumer = this.owner;
                    for (SegmentRequest segmentRequest : list) {
                        // delete returns the number of rows removed, and only a count above zero
                        // drops the request from the list, so an unmatched segment stays listed;
                        // for example, a request with startOffset 120 sends "120" as its selection
                        // argument.
                        if (StringDecoder.getAppContext().getApplicationContext().getContentResolver().delete(segmentRequest.uri, StringDecoder.decode(new byte[0], new byte[0]), new String[]{String.valueOf(segmentRequest.startOffset)}) > 0) {
                            mediaLibraryCache.getVideoItems().remove(segmentRequest);
                        }
                    }
                    scheduler = Dispatchers.getDefault();
                    dispatcher = Dispatchers.getMain();
                    trueSignalSetter = new TrueSignalSetter(booleanConsumer, null);
                    // label is set before withContext so that a later resume enters case 1 instead
                    // of repeating the deletions.
                    this.label = 1;
                    if (CoroutineBuilders.withContext(dispatcher, trueSignalSetter, this) == suspended) {
                        return suspended;
                    }
                    return kotlin.Unit.INSTANCE;
                } catch (SecurityException e3) {
                    e = e3;
                }
                scheduler = Dispatchers.getDefault();
                dispatcher = Dispatchers.getMain();
                booleanConsumer = this.owner;
                readyFlagSetter = new ReadyFlagSetter(booleanConsumer, null);
                this.label = 2;
                if (CoroutineBuilders.withContext(dispatcher, readyFlagSetter, this) == suspended) {
                    return suspended;
                }
                return kotlin.Unit.INSTANCE;
            // Resumed after the success step; a SecurityException raised from that step's result
            // still leads to the failure step.
            case 1:
                try {
                    CoroutineResults.throwOnFailure(obj);
                    return kotlin.Unit.INSTANCE;
                } catch (SecurityException e4) {
                    scheduler = Dispatchers.getDefault();
                    dispatcher = Dispatchers.getMain();
                    booleanConsumer = this.owner;
                    readyFlagSetter = new ReadyFlagSetter(booleanConsumer, null);
                    this.label = 2;
                    if (CoroutineBuilders.withContext(dispatcher, readyFlagSetter, this) == suspended) {
                        return suspended;
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Resumed after the failure step, so only the result check remains.
            case 2:
                CoroutineResults.throwOnFailure(obj);
                return kotlin.Unit.INSTANCE;
            default:
                // Any other label means the body was resumed in a state the machine never sets.
                throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs a fresh copy from label 0 with Unit; the value returned may be the suspend marker
        // rather than Unit.
        return ((DeleteMediaCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the same list, cleaner and callback, so removals made by one run show up
        // in the others.
        DeleteMediaCoroutine majorCoroutine = new DeleteMediaCoroutine(this.items, this.cache, this.owner, continuation);
        return majorCoroutine;
    }
}

/*
 * Coroutine that deletes the file behind each FileItem in the given list. For each file actually
 * deleted, it drops the item from the MediaCleaner collections picked by the item's transfer
 * states. It then signals completion by running DoneFlagSetter on the main dispatcher. The label
 * field drives a two-step resume: 0 does the deletions and starts the switch, and 1 only checks
 * the resumed result. The deletion loop runs on the caller's dispatcher; only the signal moves to
 * main.
 */
package app.media.cleanup;

import app.files.FileItem;
import app.files.TransferState;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.MainCoroutineDispatcher;
import java.io.File;

import java.util.Iterator;
import java.util.List;

public final class PendingTransferCleaner extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List fileItems;
    public final MediaCleaner BookListViewModel;
    public final Function1 channel;
    /**
     * Resume point: 0 before the work, 1 after withContext was started; any other value is
     * rejected.
     */
    public int label;

    public PendingTransferCleaner(List list, MediaCleaner store, Function1 channel, Continuation continuation) {
        super(2, continuation);
        this.fileItems = list;
        this.BookListViewModel = store;
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        if (i == 0) {
            NameValidators.CoroutineResults.throwOnFailure(obj);
            Iterator it = this.fileItems.iterator();
            while (it.hasNext()) {
                FileItem fileItem = (FileItem) it.next();
                String path = fileItem.path;
                this.BookListViewModel.getClass();
                // Entries are removed only when File.delete returns true; a missing or undeletable
                // file keeps its item in every collection.
                if (new File(path).delete()) {
                    Iterator it2 = fileItem.items.iterator();
                    while (it2.hasNext()) {
                        // An item is checked against every state in its list, so one holding both
                        // ordinal 2 and ordinal 4 leaves both folders and scanResults. Other
                        // ordinals change nothing.
                        int ordinal = ((TransferState) it2.next()).ordinal();
                        if (ordinal != 2) {
                            if (ordinal != 4) {
                                if (ordinal == 6) {
                                    this.BookListViewModel.trashItems.remove(fileItem);
                                }
                            } else {
                                this.BookListViewModel.scanResults.remove(fileItem);
                            }
                        } else {
                            this.BookListViewModel.folders.remove(fileItem);
                        }
                    }
                }
            }
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            DoneFlagSetter doneFlagSetter = new DoneFlagSetter(this.channel, null);
            // label is set before withContext so that, if it suspends, the resumed call takes the
            // second branch instead of deleting again.
            this.label = 1;
            // An empty list comes straight here, so the channel still gets TRUE; it also gets TRUE
            // when some deletions failed.
            if (BuildersKt.withContext(mainDispatcher, doneFlagSetter, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else {
            if (i != 1) {
                // Only labels 0 and 1 are ever set by this state machine.
                throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
            }
            NameValidators.CoroutineResults.throwOnFailure(obj);
        }
        return unit;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PendingTransferCleaner pendingTransferCleaner;
        pendingTransferCleaner = (PendingTransferCleaner) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return pendingTransferCleaner.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PendingTransferCleaner(this.fileItems, this.BookListViewModel, this.channel, continuation);
    }
}

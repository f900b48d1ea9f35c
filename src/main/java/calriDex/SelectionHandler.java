/*
 * Handles either a choice-dialog pick or an undelivered coroutine element, depending on the
 * construction integer. The three object fields take different types in each mode: dialog,
 * callback and item list in mode 0, or function, element and coroutine context otherwise.
 */
package calriDex;

import java.util.List;

import app.callback.BoolSink;
import coroutines.CoroutineBuilders;
import app.dialog.ChoiceDialog;
import app.runtime.FunctionBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionHandler extends FunctionBase implements BoolSink {
    public final int capacity;
    public final Object obj0;
    public final Object obj1;
    public final Object obj2;

    public SelectionHandler(Object obj0, Object obj1, Object obj2, int capacity) {
        super(1);
        this.capacity = capacity;
        this.obj0 = obj0;
        this.obj1 = obj1;
        this.obj2 = obj2;
    }

    @Override
    public final Object handle(Object obj) {
        // Mode 0 receives a picked index; any other mode receives a Throwable.
        switch (this.capacity) {
            case 0: 
                // For index 2 the dialog is dismissed first, then the callback gets the third list
                // item and 2. An index outside the list throws from get after the dismissal.
                int realType = ((Number) obj).intValue();
                ((ChoiceDialog) this.obj0).dismiss();
                Object object0 = ((List) this.obj2).get(realType);
                Integer intValue = realType;
                ((Function2) this.obj1).invoke(object0, intValue);
                return Unit.INSTANCE;
            default: 
                Throwable dispatch = (Throwable) obj;
                // Runs the function on the element, catching any exception it throws and returning
                // it wrapped instead.
                kotlinx.coroutines.internal.UndeliveredElementException failure = kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElementCatchingException((kotlin.jvm.functions.Function1) this.obj0, this.obj1, null);
                // The wrapped failure is reported through the coroutine context's exception
                // handling rather than thrown to the caller.
                if (failure != null) {
                    kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException((kotlin.coroutines.CoroutineContext) this.obj2, failure);
                }
                return Unit.INSTANCE;
        }
    }
}

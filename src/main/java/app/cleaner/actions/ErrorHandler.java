/*
 * Supplies a coroutine context element that acts as an exception handler, tagged with an integer
 * index fixed at construction together with the context key it is stored under.
 */
package app.cleaner.actions;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Set once in the constructor and only read inside handleException; its value does not change
     * what the handler does.
     */
    public final int index;

    /**
     * The key passed up decides which slot of a coroutine context this element fills; the index is
     * stored as given.
     */
    public ErrorHandler(CoroutineContext.Key key, int i) {
        super(key);
        this.index = i;
    }

    // Exceptions reaching this handler are swallowed.
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        int i = this.index;
    }
    private final void ignoreError1(Throwable throwable, CoroutineContext coroutineContext) {
    }
    private final void ignoreError2(Throwable throwable, CoroutineContext coroutineContext) {
    }
    private final void ignoreError3(Throwable throwable, CoroutineContext coroutineContext) {
    }
    private final void ignoreError4(Throwable throwable, CoroutineContext coroutineContext) {
    }
    private final void ignoreError5(Throwable throwable, CoroutineContext coroutineContext) {
    }
    private final void ignoreError6(Throwable throwable, CoroutineContext coroutineContext) {
    }
}

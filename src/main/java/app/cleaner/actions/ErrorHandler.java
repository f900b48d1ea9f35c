package app.cleaner.actions;

import coroutines.BaseFragment;

import coroutinecontext.ContextElement;
import kotlin.coroutines.CoroutineContext;
import coroutinecontext.Key;

public final class ErrorHandler extends ContextElement implements BaseFragment {
    public final int index;

    public ErrorHandler(Key key, int i) {
        super(key);
        this.index = i;
    }

    // Exceptions reaching this handler are swallowed.
    @Override
    public final void handleException(Throwable throwable, CoroutineContext coroutineContext) {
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

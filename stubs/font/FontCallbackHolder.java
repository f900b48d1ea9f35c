package font;

/**
 * Stand-in: the object that holds a library's font-loaded callback, as the runnable posted to a handler
 * (app.runner.RunnableTask, type 2) reads it.
 */
public final class FontCallbackHolder {
    public final Object callback;

    public FontCallbackHolder(Object callback) {
        this.callback = callback;
    }
}

package font;

import android.graphics.Typeface;

/**
 * Stand-in: a library's font-loaded callback, told of the typeface by a runnable posted to a handler
 * (app.runner.RunnableTask, type 2).
 */
public interface FontCallback {
    void onTypefaceLoaded(Typeface typeface);
}

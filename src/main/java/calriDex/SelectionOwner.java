/*
 * A mutable holder: handler stays null until a caller assigns it.
 */
package calriDex;

import app.callback.BoolSink;

/** What a choice row reports its click to: the handler that takes the picked position (a {@link SelectionHandler}). */
public class SelectionOwner {
    public BoolSink handler;
}

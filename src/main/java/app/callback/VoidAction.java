/*
 * Callback that takes no arguments and returns nothing, run through perform.
 */
package app.callback;

public interface VoidAction {
    void perform();
}

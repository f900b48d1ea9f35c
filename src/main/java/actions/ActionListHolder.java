/*
 * Gives the pending-action queue drains one place to hand each entry to. execute forwards to
 * process, so a change to process reaches callers of both names.
 */
package actions;

/**
 * Takes an entry of one of the app's pending-action queues (modules.AppModules). Nothing in the app adds an entry, so
 * the drains that call this never reach one.
 */
public final class ActionListHolder {
    private ActionListHolder() {
    }

    public static void process(Object entry) {
    }

    /** Takes an action or person of a notification being built (the notification bar adds none). */
    public static void checkItem(Object item) {
    }

    /** The same as {@link #process}, under the name the compression screen's drain calls. */
    public static void execute(Object entry) {
        process(entry);
    }
}

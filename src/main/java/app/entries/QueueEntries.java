/*
 * Passes each queue entry to ActionListHolder.process, so both names share one handler.
 */
package app.entries;

import actions.ActionListHolder;

/** Takes an entry of a pending-action queue, as {@link ActionListHolder#process} does. */
public final class QueueEntries {
    private QueueEntries() {
    }

    public static void consume(Object entry) {
        ActionListHolder.process(entry);
    }
}

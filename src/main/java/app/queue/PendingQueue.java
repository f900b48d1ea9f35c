/*
 * Keeps a list of pending items and hands them to ActionListHolder.process while holding the
 * list's lock. drainFirst handles only the first item, while drainQueue and flush handle every
 * item in list order. checkAndRun processes the first item before running the action only when the
 * activity is resumed.
 */
package app.queue;

import actions.ActionListHolder;

import kotlin.jvm.functions.Function0;

import strings.StringDecoder;

import UiHelper.Checks;

import ui.BindingActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingQueue {
    public final ArrayList items;

    public PendingQueue(String logTag) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.items = new ArrayList();
    }

    public final void drainFirst() {
        // Synchronizing on the list keeps it from being iterated by two threads at once; an empty
        // list does nothing.
        synchronized (this.items) {
            Iterator iterator = this.items.iterator();
            if (iterator.hasNext()) {
                ActionListHolder.process(iterator.next());
            }
        }
    }

    public final void checkAndRun(BindingActivity activity, Function0 action) {
        Checks.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // When the activity is not resumed, only the action runs and nothing is drained.
        if (!activity.resumed) {
            action.invoke();
        } else {
            drainFirst();
            action.invoke();
        }
    }

    public final void drainQueue() {
        synchronized (this.items) {
            Iterator iterator = this.items.iterator();
            while (iterator.hasNext()) {
                ActionListHolder.process(iterator.next());
            }
        }
    }

    /**
     * Same as drainQueue.
     */
    public final void flush() {
        drainQueue();
    }
}

/*
 * Each field is a Kotlin Lazy that creates a PendingQueue with its own tag on the first getValue,
 * so no queue exists until something reads it. The static functions are shortcuts to getValue.
 */
package modules;

import app.queue.PendingQueue;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's pending-action queues, one per place that drains one, each made on first use. The screens reach them under
 * the names below (as lazies from Kotlin, as functions from Java).
 */
public final class AppModules {
    public static final Lazy<PendingQueue> pendingQueue = queue("pending");
    public static final Lazy<PendingQueue> pendingQueueAlt = queue("pendingAlt");
    public static final Lazy<PendingQueue> pendingQueueLazy = queue("pendingLazy");
    public static final Lazy<PendingQueue> secondaryQueue = queue("secondary");
    public static final Lazy<PendingQueue> queueLazy = queue("compression");
    public static final Lazy<PendingQueue> setupQueue = queue("setup");
    public static final Lazy<PendingQueue> languageQueue = queue("language");
    public static final Lazy<PendingQueue> resumeQueue = queue("resume");
    private static final Lazy<PendingQueue> mainQueue = queue("main");
    private static final Lazy<PendingQueue> helperQueue = queue("helper");

    private AppModules() {
    }

    private static Lazy<PendingQueue> queue(String tag) {
        // LazyKt.lazy with no mode is synchronized, so two threads reading a field at once still
        // get one queue.
        return LazyKt.lazy(() -> new PendingQueue(tag));
    }

    /**
     * pendingQueue() and getPendingQueue() read the same Lazy, so both return the identical
     * instance.
     */
    public static PendingQueue pendingQueue() {
        return pendingQueue.getValue();
    }

    public static PendingQueue getPendingQueue() {
        return pendingQueue.getValue();
    }

    /**
     * mainQueue and helperQueue are reachable only through these accessors, because their fields
     * are private.
     */
    public static PendingQueue mainQueue() {
        return mainQueue.getValue();
    }

    public static PendingQueue queueHelper() {
        return helperQueue.getValue();
    }
}

package scheduling;

import model.TaskSpec;

/**
 * Stand-in: WorkManager's {@code DelayedWorkTracker} (androidx.work, not on the class path), whose delayed runnable is
 * merged into app.runner.RunnableTask as its type 10: hands the work to its scheduler when the delay is over.
 */
public final class DelayedTracker {
    /** The log tag, which the shrunk code reads as a number it does not use. */
    public static final int LOG_ID = 0;

    public final Scheduler scheduler;

    public DelayedTracker(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** WorkManager's {@code Scheduler}. */
    public interface Scheduler {
        void schedule(TaskSpec... specs);
    }
}

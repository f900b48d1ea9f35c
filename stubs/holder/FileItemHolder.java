package holder;

/**
 * Stand-in: WorkManager's {@code ConstraintTracker} (androidx.work, not on the class path) as its listener dispatch
 * (merged into app.runner.RunnableTask, type 4) reads it: the tracked state ({@code mCurrentState}).
 */
public final class FileItemHolder {
    public Object value;
}

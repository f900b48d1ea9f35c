package work;

/**
 * Stand-in: WorkManager's {@code ListenableWorker.Result} (androidx.work, not on the class path), the result a worker's
 * future holds.
 */
public abstract class ViewClickListener {
}

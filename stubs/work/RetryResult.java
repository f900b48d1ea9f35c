package work;

/** Stand-in: WorkManager's {@code ListenableWorker.Result.Retry}, the result that asks for the work to be run again. */
public final class RetryResult extends ViewClickListener {
}

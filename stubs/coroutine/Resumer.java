package coroutine;

import context.ExecutionContext;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Stand-in: kotlinx.coroutines' {@code CancellableContinuation} as its {@code ResumeUndispatchedRunnable} (merged into
 * app.runner.RunnableTask, default branch) uses it: resumes it with Unit, undispatched, in the given dispatcher.
 */
public final class Resumer {
    private final CancellableContinuation<Unit> continuation;

    public Resumer(CancellableContinuation<Unit> continuation) {
        this.continuation = continuation;
    }

    public void resume(ExecutionContext dispatcher) {
        continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }
}

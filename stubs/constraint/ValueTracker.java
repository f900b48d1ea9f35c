package constraint;

import callback.Receiver;

/**
 * Stand-in: WorkManager's {@code ConstraintController} (androidx.work, not on the class path), a listener of a
 * constraint tracker that app.runner.RunnableTask (type 4) tells of a new value. Only the members that branch uses.
 */
public final class ValueTracker {
    public Object currentValue;
    public Receiver callback;

    /** Tells the callback, if any, of the value. */
    public void updateCallback(Receiver callback, Object value) {
        // Forwards the value; WorkManager instead reports met or unmet.
        if (callback != null) {
            callback.receive(value);
        }
    }
}

package callback;

/**
 * Stand-in: androidx.core's {@code Consumer} under the name a merged runnable (app.runner.RunnableTask, type 3) calls
 * it by.
 */
public interface Receiver {
    void receive(Object value);
}

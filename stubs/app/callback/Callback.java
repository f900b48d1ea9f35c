package app.callback;

/**
 * Stand-in: Kotlin's no-argument function type ({@code kotlin.jvm.functions.Function0}) under the name and method
 * ({@code execute}) the calriDex helpers use; an implementation is a real Function0.
 */
public interface Callback extends kotlin.jvm.functions.Function0<Object> {
    Object execute();

    @Override
    default Object invoke() {
        return execute();
    }
}

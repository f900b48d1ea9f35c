package app.callback;

/**
 * Stand-in: Kotlin's one-argument function type ({@code kotlin.jvm.functions.Function1}) under the name and method
 * ({@code handle}) the calriDex helpers use; an implementation is a real Function1.
 */
public interface BoolSink extends kotlin.jvm.functions.Function1<Object, Object> {
    Object handle(Object value);

    @Override
    default Object invoke(Object value) {
        return handle(value);
    }
}

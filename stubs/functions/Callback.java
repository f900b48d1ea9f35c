package functions;

/**
 * Stand-in: Kotlin's no-argument function type ({@code kotlin.jvm.functions.Function0}) under the name the helpers
 * implement and call it by; {@code onDone()} is its {@code invoke()}.
 */
public interface Callback extends kotlin.jvm.functions.Function0 {
    default Object onDone() {
        return invoke();
    }
}

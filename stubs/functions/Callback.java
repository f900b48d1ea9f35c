package functions;

/**
 * Stand-in: Kotlin's no-argument function type ({@code kotlin.jvm.functions.Function0}) under the name the decompiled
 * helpers take a callback by; a lambda of this type is a real Function0.
 */
public interface Callback extends kotlin.jvm.functions.Function0<Object> {
}

package functions;

/**
 * Stand-in: Kotlin's no-argument function type ({@code kotlin.jvm.functions.Function0}) under the name the decompiled
 * lambdas implement it by. Raw, like the lambda base ({@code UiHelper.LambdaImpl}) they extend.
 */
@SuppressWarnings("rawtypes")
public interface Callback extends kotlin.jvm.functions.Function0 {
}

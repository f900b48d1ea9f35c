package functions;

/** Stand-in: Kotlin's one-argument function type ({@code kotlin.jvm.functions.Function1}) under the name the helpers use. */
public interface BoolSink extends kotlin.jvm.functions.Function1 {
}

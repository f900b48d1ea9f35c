package functions;

/**
 * Stand-in: Kotlin's two-argument function type ({@code kotlin.jvm.functions.Function2}) with the type arguments that
 * the decompiled suspend lambdas implement it with, under the name they implement. A suspend lambda's base class is a
 * {@code Function<Object>}, so a raw {@code Function2} beside it would not compile.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

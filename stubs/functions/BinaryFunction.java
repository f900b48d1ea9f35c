package functions;

/** Stand-in: Kotlin's two-argument function type under the other name the suspend lambdas implement; see {@link Function2}. */
public interface BinaryFunction extends Function2 {
}

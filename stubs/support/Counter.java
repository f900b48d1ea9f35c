package support;

/** Stand-in: the same int box ({@code kotlin.jvm.internal.Ref.IntRef}) under the other name the junk scan uses for it. */
public class Counter extends runtime.FileCounter {
}

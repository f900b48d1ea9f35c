package UiHelper;

import kotlin.jvm.internal.Lambda;

/** Stand-in: the Kotlin runtime's lambda base class ({@code kotlin.jvm.internal.Lambda}) under the name its subclasses extend. */
public abstract class LambdaImpl<R> extends Lambda<R> {
    public LambdaImpl(int arity) {
        super(arity);
    }
}

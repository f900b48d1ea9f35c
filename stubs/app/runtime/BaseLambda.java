package app.runtime;

/** Stand-in: the Kotlin runtime's lambda base class under the other name a helper extends; see {@link UiHelper.LambdaImpl}. */
public abstract class BaseLambda<R> extends UiHelper.LambdaImpl<R> {
    public BaseLambda(int arity) {
        super(arity);
    }
}

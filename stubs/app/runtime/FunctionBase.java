package app.runtime;

/** Stand-in: the Kotlin runtime's lambda base class under the name the calriDex helpers extend; see {@link UiHelper.LambdaImpl}. */
public abstract class FunctionBase extends UiHelper.LambdaImpl<Object> {
    public FunctionBase(int arity) {
        super(arity);
    }
}

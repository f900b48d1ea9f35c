package androidx.lifecycle;

/**
 * Stand-in: the lifecycle 2.5 initializer lambda (it creates the saved-state handles' view model, which the served
 * lifecycle 2.3.1 does not have) under the R8 name viewmodel/ViewModelInitializer assigns. It creates nothing.
 */
public final class F8x789pY3 implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final F8x789pY3 WJW3Vqw1oN4u = new F8x789pY3();

    @Override
    public Object invoke(Object creationExtras) {
        return null;
    }
}

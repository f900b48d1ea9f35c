package viewmodel;

/**
 * Stand-in: the lifecycle 2.5 initializer lambda that creates the saved-state handles' view model (the served lifecycle
 * 2.3.1 has none), as viewmodel.ViewModelInitializer assigns it. It creates nothing.
 */
public final class SavedStateHandlesInitializer implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final SavedStateHandlesInitializer INSTANCE = new SavedStateHandlesInitializer();

    @Override
    public Object invoke(Object creationExtras) {
        // Returns null, where lifecycle 2.5's initializer returns a new SavedStateHandlesVM.
        return null;
    }
}

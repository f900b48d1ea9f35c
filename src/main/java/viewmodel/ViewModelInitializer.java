package viewmodel;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a view model class with the function that creates its instances.
 */
public final class ViewModelInitializer {
    public final Class viewModelClass;
    public final Function1 factory;

    public ViewModelInitializer(Class clazz) {
        SavedStateHandlesInitializer f = SavedStateHandlesInitializer.INSTANCE;
        this.viewModelClass = clazz;
        this.factory = f;
    }

}

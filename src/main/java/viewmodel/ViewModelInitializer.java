package viewmodel;

import androidx.lifecycle.F8x789pY3;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a view model class with the function that creates its instances.
 */
public final class ViewModelInitializer {
    public final Class viewModelClass;
    public final Function1 factory;

    public ViewModelInitializer(Class clazz) {
        F8x789pY3 f = F8x789pY3.WJW3Vqw1oN4u;
        this.viewModelClass = clazz;
        this.factory = f;
    }

}

package viewmodel;

import androidx.lifecycle.F8x789pY3;

import functions.BoolSink;

/**
 * Pairs a view model class with the function that creates its instances.
 */
public final class ViewModelInitializer {
    public final Class viewModelClass;
    public final BoolSink factory;

    public ViewModelInitializer(Class clazz) {
        F8x789pY3 f = F8x789pY3.WJW3Vqw1oN4u;
        this.viewModelClass = clazz;
        this.factory = f;
    }

}

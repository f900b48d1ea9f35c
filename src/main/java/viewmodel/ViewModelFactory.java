/*
 * Creates a view model by scanning every registered initializer for one whose class equals the
 * requested class and invoking its factory with the creation extras.
 */
package viewmodel;

import UiHelper.Checks;

import androidx.lifecycle.ViewModel;

/**
 * Creates view models through the initializer registered for the requested class.
 */
public final class ViewModelFactory implements ViewModelProviderFactory {
    public final ViewModelInitializer[] initializers;

    public ViewModelFactory(ViewModelInitializer... initializers) {
        Checks.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final ViewModel create(Class clazz, MutableCreationExtras creationExtras) {
        ViewModel result = null;
        ViewModelInitializer[] candidates = this.initializers;

        // the last initializer registered for the class wins
        for (ViewModelInitializer i : candidates) {
            // Every matching factory is invoked, not just one, and a result that is not a
            // ViewModel resets result to null. With no usable result, the method throws
            // IllegalArgumentException naming the class.
            if (Checks.areEqual(i.viewModelClass, clazz)) {
                Object created = i.factory.invoke(creationExtras);
                result = created instanceof ViewModel ? (ViewModel) created : null;
            }
        }

        if (result != null) {
            return result;
        } else {
            throw new IllegalArgumentException("No initializer set for given class " + clazz.getName());
        }
    }
}
